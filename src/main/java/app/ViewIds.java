package app;

import com.telrania.sixpackabsworkout.R;

/**
 * The ids of the views that the screens look up, each under its view's name.
 */
public final class ViewIds {
    public static final int btn_save_editPlan = R.id.btn_save_editPlan;
    public static final int fab_pause = R.id.fab_pause;
    public static final int fl_main = R.id.fl_main;
    public static final int fl_next = R.id.fl_next;
    public static final int fl_ready = R.id.fl_ready;
    public static final int iv_back_image = R.id.iv_back_image;
    public static final int ll_native_ad = R.id.ll_native_ad;
    public static final int rl_anim_bottom = R.id.rl_anim_bottom;
    public static final int text_delete_data = R.id.text_delete_data;
    public static final int text_download_tts_data = R.id.text_download_tts_data;
    public static final int text_exercise_count = R.id.text_exercise_count;
    public static final int text_exercise_desc = R.id.text_exercise_desc;
    public static final int text_exercise_name = R.id.text_exercise_name;
    public static final int text_feedback = R.id.text_feedback;
    public static final int text_health_data = R.id.text_health_data;
    public static final int text_language_options = R.id.text_language_options;
    public static final int text_myprofile = R.id.text_myprofile;
    public static final int text_next_exercise_name = R.id.text_next_exercise_name;
    public static final int text_next_pause = R.id.text_next_pause;
    public static final int text_next_skip = R.id.text_next_skip;
    public static final int text_no_reminders = R.id.text_no_reminders;
    public static final int text_ok = R.id.text_ok;
    public static final int text_privacy = R.id.text_privacy;
    public static final int text_ready = R.id.text_ready;
    public static final int text_remind_me = R.id.text_remind_me;
    public static final int text_restart_progress = R.id.text_restart_progress;
    public static final int text_skip = R.id.text_skip;
    public static final int text_start = R.id.text_start;
    public static final int text_time_count = R.id.text_time_count;
    public static final int text_tts_setting = R.id.text_tts_setting;
    public static final int text_units = R.id.text_units;
    public static final int tv_gender_value = R.id.tv_gender_value;
    public static final int tv_height_value = R.id.tv_height_value;
    public static final int tv_name = R.id.tv_name;
}
