package app.exercises;

import com.telrania.sixpackabsworkout.exercises.ExercisesActivity;

import e.d.a.d_2;
import e.d.b.g_2;
import e.d.b.h;
import e.d.b.o;
import e.m;

/**
 * Callable reference to showDescriptionDialog on the given activity; the 5 passed up matches its
 * five parameters.
 */
public final class ExercisesDescriptionDialogReference extends g_2 implements d_2 {
    public ExercisesDescriptionDialogReference(ExercisesActivity exercisesActivity) {
        super(5, exercisesActivity);
    }

    @Override
    public final String d() {
        return "showDescriptionDialog";
    }

    @Override
    public final e.f.d_2 e() {
        return o.a(ExercisesActivity.class);
    }

    @Override
    public final String f() {
        // Keep in step with the target method: two Strings, three ints, void return.
        return "showDescriptionDialog(Ljava/lang/String;Ljava/lang/String;III)V";
    }

    @Override
    public Object a(Object p1, Object p2, Object p3, Object p4, Object p5) {
        String str = (String) p1;
        String str2 = (String) p2;
        // Any Number is accepted and truncated, so 2.7 becomes 2.
        int i = ((Number) p3).intValue();
        int i2 = ((Number) p4).intValue();
        int i3 = ((Number) p5).intValue();
        // A null title or description never reaches the activity.
        if (str == null) {
            h.a("p1");
            throw null;
        }
        if (str2 == null) {
            h.a("p2");
            throw null;
        }
        ExercisesActivity.accessShowDescriptionDialog((ExercisesActivity) c, str, str2, i, i2, i3);
        return m.a;
    }
}
