/*
 * Builds styled multi-line text by joining input strings with newlines or spaces. It then lays
 * size, bold, color and bullet spans over character ranges worked out from the input lengths. One
 * shared SpanBuilder is exposed through the static field, and its private constructor keeps
 * callers on that instance. Each method builds a new SpannableString or concatenation and keeps no
 * state between calls.
 */
package app.chart.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public final class SpanFormatter {

    public static final SpanBuilder companion = new SpanBuilder();

    public static final class SpanBuilder {

        /**
         * The bold text gets size 1.1, bold and black over 0 to boldText.length(). The newline and
         * the normal text stay unstyled. For example, "Hi" and "x" give "Hi\nx" with the spans on
         * 0 to 2.
         */
        public final CharSequence formatBoldHeader(String boldText, String normalText) {
            SpannableString spannableString = new SpannableString(boldText + '\n' + normalText);
            spannableString.setSpan(new RelativeSizeSpan(1.1F), 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        private SpanBuilder() {
        }

        // bold title on its own line, followed by one bulleted line per entry
        public final CharSequence formatBulletList(String title, String[] items, int bulletColor) {
            // With no items, only the bold title and its newline are returned.
            if (items.length == 0) {
                SpannableString header = new SpannableString(title + '\n');
                header.setSpan(new StyleSpan(Typeface.BOLD), 0, header.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return header;
            }

            // Joins the items with single newlines, so each item starts right after the previous
            // item's separator.
            StringBuilder builder = new StringBuilder(items[0]);
            if (items.length > 1) {
                for (int index = 1; index < items.length; index++) {
                    builder.append('\n' + items[index]);
                }
            }

            SpannableString bullets = new SpannableString(builder.toString());
            int start = 0;
            for (String item : items) {
                // 16 is the gap in pixels between the bullet and the text.
                bullets.setSpan(new BulletSpan(16, bulletColor), start, start + item.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Move past the item and its newline. For example, items "ab" and "c" get bullets
                // on 0 to 2 and 3 to 4.
                start += item.length() + 1;
            }

            SpannableString header = new SpannableString(title + '\n');
            header.setSpan(new StyleSpan(Typeface.BOLD), 0, header.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The title is styled on its own string so the bullet offsets stay relative to the
            // item text. The concat keeps the spans of both parts.
            return TextUtils.concat(header, bullets);
        }

        public final CharSequence formatColoredSubtitle(int textColor, String coloredText, String normalText) {
            // The span ranges below use normalText.length(), the length before uppercasing.
            String upperNormalText = normalText.toUpperCase();
            SpannableString spannableString = new SpannableString(upperNormalText + '\n' + coloredText);
            spannableString.setSpan(new RelativeSizeSpan(1.2F), 0, normalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, normalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The color range starts at the newline, so the newline and the colored text share
            // textColor. For example, "kg" and "10" give "KG\n10", black on 0 to 2 and textColor
            // on 2 to 5.
            spannableString.setSpan(new ForegroundColorSpan(textColor), normalText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        public final CharSequence formatColoredValue(int color, String coloredText, String normalText) {
            String upperNormalText = normalText.toUpperCase();
            SpannableString spannableString = new SpannableString(upperNormalText + ' ' + coloredText);
            // The 1.5 size covers the whole string, and the separating space takes the second
            // color along with coloredText.
            spannableString.setSpan(new RelativeSizeSpan(1.5F), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, normalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(color), normalText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        public final CharSequence formatNextExercise(String nextExerciseNo, String nextExerciseName, String repetitionCount, int repetitionColor) {
            String upperExerciseNo = nextExerciseNo.toUpperCase();
            String upperExerciseName = nextExerciseName.toUpperCase();
            SpannableString spannableString = new SpannableString(upperExerciseNo + '\n' + upperExerciseName + '\n' + repetitionCount);
            // Bold starts after the number and its newline and ends before the second newline, so
            // it covers only the name line.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), nextExerciseNo.length() + 1, nextExerciseNo.length() + nextExerciseName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Adding 2 skips both newlines. For example, "1", "Push" and "10" give "1\nPUSH\n10",
            // with bold on 2 to 6 and color plus bold on 7 to 9.
            spannableString.setSpan(new ForegroundColorSpan(repetitionColor), nextExerciseNo.length() + nextExerciseName.length() + 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), nextExerciseNo.length() + nextExerciseName.length() + 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        public final CharSequence formatTitleWithExerciseName(String title, String exerciseName) {
            String upperExerciseName = exerciseName.toUpperCase();
            SpannableString spannableString = new SpannableString(title + '\n' + upperExerciseName);
            // The title spans stop before the newline and the 1.2 span starts after it, so the
            // newline itself stays unstyled.
            spannableString.setSpan(new RelativeSizeSpan(1.75F), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.2F), title.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }
}
