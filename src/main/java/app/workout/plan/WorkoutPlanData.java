/*
 * Holds static tables of Android resource IDs and counts for an exercise plan, as parallel int[][]
 * arrays that line up by row and column. The thumbnail, name, description, count-kind and
 * default-count tables each have 30 rows, and row i has the same length in every one of them, so
 * [i][j] in each table refers to the same exercise. Rows 3, 7, 11, 15, 19, 23 and 27 are empty in
 * all five. Callers reach the tables either as static fields or through the shared accessor
 * instance, whose getters return the arrays themselves.
 */
package app.workout.plan;

import com.telrania.sixpackabsworkout.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Every field here is public static final, and the class has no behaviour beyond the nested
 * accessor. final only fixes which array each field points to; it does not stop writes into the
 * arrays' elements. Any code that stores into an element therefore changes what every later reader
 * sees, whether that reader goes through the field, the accessor, or one of the two animation
 * aliases further down.
 */
public final class WorkoutPlanData {
    /**
     * The single accessor instance is created during class initialization, and null is passed
     * because the constructor never reads its argument. This field comes before the arrays in
     * textual order, so it is assigned first. Its getters read the static fields at call time
     * rather than capturing them at construction, so the instance does not end up holding nulls.
     * Code outside the class only uses it after initialization has finished, when every array
     * field is set.
     */
    public static final WorkoutPlanAccessor accessor = new WorkoutPlanAccessor(null);

    //@formatter:off
    public static final int[][] emptyPlanA = new int[][]{
                
    };

    /**
     * Like emptyPlanA above, this is a zero-length outer array. Its length is 0, so a loop over it
     * runs no iterations and indexing [0] throws ArrayIndexOutOfBoundsException. Each new
     * int[][]{} expression creates its own object, so emptyPlanA, emptyPlanB and emptyPlanF are
     * three distinct arrays even though none holds anything. Comparing any two of them with ==
     * gives false, while comparing their lengths gives equal.
     */
    public static final int[][] emptyPlanB = new int[][]{
                
        };
    
    
    /**
     * This is a third zero-length outer array, returned by getEmptyPlanF. A zero-length array has
     * no elements to store into, so unlike the tables below it cannot be altered through the
     * shared reference. Any code reading it must check length before indexing, since even [0] is
     * out of range.
     */
    public static final int[][] emptyPlanF = new int[][]{
                
    };

    static {
        // Meal plan resources for 30 days: a standard and a vegetarian plan,
        // each with breakfast, snack, lunch and dinner arrays
        int[][][] mealPlans = new int[][][]{
                new int[][]{
                new int[]{R.array.arrDay1StandardBreakfast, R.array.arrDay1StandardSnack, R.array.arrDay1StandardLunch, R.array.arrDay1StandardDinner},
                new int[]{R.array.arrDay1VegBreakfast, R.array.arrDay1VegSnack, R.array.arrDay1VegLunch, R.array.arrDay1VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay2StandardBreakfast, R.array.arrDay2StandardSnack, R.array.arrDay2StandardLunch, R.array.arrDay2StandardDinner},
                new int[]{R.array.arrDay2VegBreakfast, R.array.arrDay2VegSnack, R.array.arrDay2VegLunch, R.array.arrDay2VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay3StandardBreakfast, R.array.arrDay3StandardSnack, R.array.arrDay3StandardLunch, R.array.arrDay3StandardDinner},
                new int[]{R.array.arrDay3VegBreakfast, R.array.arrDay3VegSnack, R.array.arrDay3VegLunch, R.array.arrDay3VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay4StandardBreakfast, R.array.arrDay4StandardSnack, R.array.arrDay4StandardLunch, R.array.arrDay4StandardDinner},
                new int[]{R.array.arrDay4VegBreakfast, R.array.arrDay4VegSnack, R.array.arrDay4VegLunch, R.array.arrDay4VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay5StandardBreakfast, R.array.arrDay5StandardSnack, R.array.arrDay5StandardLunch, R.array.arrDay5StandardDinner},
                new int[]{R.array.arrDay5VegBreakfast, R.array.arrDay5VegSnack, R.array.arrDay5VegLunch, R.array.arrDay5VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay6StandardBreakfast, R.array.arrDay6StandardSnack, R.array.arrDay6StandardLunch, R.array.arrDay6StandardDinner},
                new int[]{R.array.arrDay6VegBreakfast, R.array.arrDay6VegSnack, R.array.arrDay6VegLunch, R.array.arrDay6VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay7StandardBreakfast, R.array.arrDay7StandardSnack, R.array.arrDay7StandardLunch, R.array.arrDay7StandardDinner},
                new int[]{R.array.arrDay7VegBreakfast, R.array.arrDay7VegSnack, R.array.arrDay7VegLunch, R.array.arrDay7VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay8StandardBreakfast, R.array.arrDay8StandardSnack, R.array.arrDay8StandardLunch, R.array.arrDay8StandardDinner},
                new int[]{R.array.arrDay8VegBreakfast, R.array.arrDay8VegSnack, R.array.arrDay8VegLunch, R.array.arrDay8VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay9StandardBreakfast, R.array.arrDay9StandardSnack, R.array.arrDay9StandardLunch, R.array.arrDay9StandardDinner},
                new int[]{R.array.arrDay9VegBreakfast, R.array.arrDay9VegSnack, R.array.arrDay9VegLunch, R.array.arrDay9VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay10StandardBreakfast, R.array.arrDay10StandardSnack, R.array.arrDay10StandardLunch, R.array.arrDay10StandardDinner},
                new int[]{R.array.arrDay10VegBreakfast, R.array.arrDay10VegSnack, R.array.arrDay10VegLunch, R.array.arrDay10VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay11StandardBreakfast, R.array.arrDay11StandardSnack, R.array.arrDay11StandardLunch, R.array.arrDay11StandardDinner},
                new int[]{R.array.arrDay11VegBreakfast, R.array.arrDay11VegSnack, R.array.arrDay11VegLunch, R.array.arrDay11VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay12StandardBreakfast, R.array.arrDay12StandardSnack, R.array.arrDay12StandardLunch, R.array.arrDay12StandardDinner},
                new int[]{R.array.arrDay12VegBreakfast, R.array.arrDay12VegSnack, R.array.arrDay12VegLunch, R.array.arrDay12VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay13StandardBreakfast, R.array.arrDay13StandardSnack, R.array.arrDay13StandardLunch, R.array.arrDay13StandardDinner},
                new int[]{R.array.arrDay13VegBreakfast, R.array.arrDay13VegSnack, R.array.arrDay13VegLunch, R.array.arrDay13VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay14StandardBreakfast, R.array.arrDay14StandardSnack, R.array.arrDay14StandardLunch, R.array.arrDay14StandardDinner},
                new int[]{R.array.arrDay14VegBreakfast, R.array.arrDay14VegSnack, R.array.arrDay14VegLunch, R.array.arrDay14VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay15StandardBreakfast, R.array.arrDay15StandardSnack, R.array.arrDay15StandardLunch, R.array.arrDay15StandardDinner},
                new int[]{R.array.arrDay15VegBreakfast, R.array.arrDay15VegSnack, R.array.arrDay15VegLunch, R.array.arrDay15VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay16StandardBreakfast, R.array.arrDay16StandardSnack, R.array.arrDay16StandardLunch, R.array.arrDay16StandardDinner},
                new int[]{R.array.arrDay16VegBreakfast, R.array.arrDay16VegSnack, R.array.arrDay16VegLunch, R.array.arrDay16VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay17StandardBreakfast, R.array.arrDay17StandardSnack, R.array.arrDay17StandardLunch, R.array.arrDay17StandardDinner},
                new int[]{R.array.arrDay17VegBreakfast, R.array.arrDay17VegSnack, R.array.arrDay17VegLunch, R.array.arrDay17VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay18StandardBreakfast, R.array.arrDay18StandardSnack, R.array.arrDay18StandardLunch, R.array.arrDay18StandardDinner},
                new int[]{R.array.arrDay18VegBreakfast, R.array.arrDay18VegSnack, R.array.arrDay18VegLunch, R.array.arrDay18VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay19StandardBreakfast, R.array.arrDay19StandardSnack, R.array.arrDay19StandardLunch, R.array.arrDay19StandardDinner},
                new int[]{R.array.arrDay19VegBreakfast, R.array.arrDay19VegSnack, R.array.arrDay19VegLunch, R.array.arrDay19VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay20StandardBreakfast, R.array.arrDay20StandardSnack, R.array.arrDay20StandardLunch, R.array.arrDay20StandardDinner},
                new int[]{R.array.arrDay20VegBreakfast, R.array.arrDay20VegSnack, R.array.arrDay20VegLunch, R.array.arrDay20VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay21StandardBreakfast, R.array.arrDay21StandardSnack, R.array.arrDay21StandardLunch, R.array.arrDay21StandardDinner},
                new int[]{R.array.arrDay21VegBreakfast, R.array.arrDay21VegSnack, R.array.arrDay21VegLunch, R.array.arrDay21VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay22StandardBreakfast, R.array.arrDay22StandardSnack, R.array.arrDay22StandardLunch, R.array.arrDay22StandardDinner},
                new int[]{R.array.arrDay22VegBreakfast, R.array.arrDay22VegSnack, R.array.arrDay22VegLunch, R.array.arrDay22VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay23StandardBreakfast, R.array.arrDay23StandardSnack, R.array.arrDay23StandardLunch, R.array.arrDay23StandardDinner},
                new int[]{R.array.arrDay23VegBreakfast, R.array.arrDay23VegSnack, R.array.arrDay23VegLunch, R.array.arrDay23VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay24StandardBreakfast, R.array.arrDay24StandardSnack, R.array.arrDay24StandardLunch, R.array.arrDay24StandardDinner},
                new int[]{R.array.arrDay24VegBreakfast, R.array.arrDay24VegSnack, R.array.arrDay24VegLunch, R.array.arrDay24VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay25StandardBreakfast, R.array.arrDay25StandardSnack, R.array.arrDay25StandardLunch, R.array.arrDay25StandardDinner},
                new int[]{R.array.arrDay25VegBreakfast, R.array.arrDay25VegSnack, R.array.arrDay25VegLunch, R.array.arrDay25VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay26StandardBreakfast, R.array.arrDay26StandardSnack, R.array.arrDay26StandardLunch, R.array.arrDay26StandardDinner},
                new int[]{R.array.arrDay26VegBreakfast, R.array.arrDay26VegSnack, R.array.arrDay26VegLunch, R.array.arrDay26VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay27StandardBreakfast, R.array.arrDay27StandardSnack, R.array.arrDay27StandardLunch, R.array.arrDay27StandardDinner},
                new int[]{R.array.arrDay27VegBreakfast, R.array.arrDay27VegSnack, R.array.arrDay27VegLunch, R.array.arrDay27VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay28StandardBreakfast, R.array.arrDay28StandardSnack, R.array.arrDay28StandardLunch, R.array.arrDay28StandardDinner},
                new int[]{R.array.arrDay28VegBreakfast, R.array.arrDay28VegSnack, R.array.arrDay28VegLunch, R.array.arrDay28VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay29StandardBreakfast, R.array.arrDay29StandardSnack, R.array.arrDay29StandardLunch, R.array.arrDay29StandardDinner},
                new int[]{R.array.arrDay29VegBreakfast, R.array.arrDay29VegSnack, R.array.arrDay29VegLunch, R.array.arrDay29VegDinner}
                },
                new int[][]{
                new int[]{R.array.arrDay30StandardBreakfast, R.array.arrDay30StandardSnack, R.array.arrDay30StandardLunch, R.array.arrDay30StandardDinner},
                new int[]{R.array.arrDay30VegBreakfast, R.array.arrDay30VegSnack, R.array.arrDay30VegLunch, R.array.arrDay30VegDinner}
                }
        };
    }
    
    
    /**
     * Row i, column j is the drawable for exercise j of row i. The same [i][j] in exerciseNames,
     * exerciseDescriptions, exerciseTypes and defaultRepetitions describes that same exercise, so
     * adding or removing an entry in one table alone shifts every later column out of step.
     * Non-empty rows 0–18 have six entries, row 20 has seven, and rows 21, 22, 24–26, 28 and 29
     * have eight. Example: [20][5] is the sit_ups thumbnail, matching R.string.sit_ups,
     * desc_sit_ups, type 2 and default count 18. A trailing comma after a row's last entry adds no
     * element.
     */
    public static final int[][] exerciseThumbnails = new int[][]{
	            new int[]{
                R.drawable.anim_list_n_crunches_thumb,
                R.drawable.anim_list_n_reverse_crunches_thumb,
                R.drawable.anim_list_n_flutter_kicks_thumb,
                R.drawable.anim_list_n_sitting_twists_thumb,
                R.drawable.anim_list_n_knee_to_elbow_thumb,
                R.drawable.anim_list_n_half_wipers_thumb
                },
                new int[]{
                R.drawable.anim_list_n_high_crunches_thumb,
                R.drawable.anim_list_n_scissor_thumb,
                R.drawable.anim_list_n_elbow_plank_thumb,
                R.drawable.anim_list_n_cross_crunches_thumb,
                R.drawable.anim_list_n_knee_to_elbow_2_thumb,
                R.drawable.anim_list_n_arm_leg_raises_thumb},
                new int[]{
                R.drawable.anim_list_n_sit_ups_thumb,
                R.drawable.anim_list_n_leg_raises_thumb,
                R.drawable.anim_list_n_l_sit_thumb,
                R.drawable.anim_list_n_side_jack_knives_thumb,
                R.drawable.anim_list_n_dead_bug_thumb,
                R.drawable.anim_list_n_wippers_thumb
                },
                new int[]{
                 
                },
                new int[]{
                R.drawable.anim_list_n_long_arm_crunches_thumb,
                R.drawable.anim_list_n_pulse_ups_thumbs,
                R.drawable.anim_list_n_start_plank_thumb,
                R.drawable.anim_list_n_toe_taps_thumb,
                R.drawable.anim_list_n_plank_crunches_thumb,
                R.drawable.anim_list_n_plank_roll_thumb,
                },
                new int[]{
                R.drawable.anim_list_n_hundreds_thumb,
                R.drawable.anim_list_n_bicycle_crunches_thumb,
                R.drawable.anim_list_n_hallow_hold_thumb,
                R.drawable.anim_list_n_sitting_punches_thumb,
                R.drawable.anim_list_n_side_plank_crunches_thumb,
                R.drawable.anim_list_n_knee_in_twists_thumb
                },
                 new int[]{
                R.drawable.anim_list_n_knee_crunches_thumb,
                R.drawable.anim_list_n_crunche_kicks_thumb, 
                R.drawable.anim_list_n_v_ups_thumb,
                R.drawable.anim_list_n_side_plank_thumb,
                R.drawable.anim_list_n_v_with_rotation_thumb,
                R.drawable.anim_list_n_climber_taps_thumb},
                new int[]{
                
                },
	            new int[]{
                R.drawable.anim_list_n_crunches_thumb,
                R.drawable.anim_list_n_reverse_crunches_thumb,
                R.drawable.anim_list_n_flutter_kicks_thumb,
                R.drawable.anim_list_n_sitting_twists_thumb,
                R.drawable.anim_list_n_knee_to_elbow_thumb,
                R.drawable.anim_list_n_half_wipers_thumb
                },
                new int[]{
                R.drawable.anim_list_n_high_crunches_thumb,
                R.drawable.anim_list_n_scissor_thumb,
                R.drawable.anim_list_n_elbow_plank_thumb,
                R.drawable.anim_list_n_cross_crunches_thumb,
                R.drawable.anim_list_n_knee_to_elbow_2_thumb,
                R.drawable.anim_list_n_arm_leg_raises_thumb},
                new int[]{
                R.drawable.anim_list_n_sit_ups_thumb,
                R.drawable.anim_list_n_leg_raises_thumb,
                R.drawable.anim_list_n_l_sit_thumb,
                R.drawable.anim_list_n_side_jack_knives_thumb,
                R.drawable.anim_list_n_dead_bug_thumb,
                R.drawable.anim_list_n_wippers_thumb
                },
                new int[]{
                
                },
                new int[]{
                R.drawable.anim_list_n_long_arm_crunches_thumb,
                R.drawable.anim_list_n_pulse_ups_thumbs,
                R.drawable.anim_list_n_start_plank_thumb,
                R.drawable.anim_list_n_toe_taps_thumb,
                R.drawable.anim_list_n_plank_crunches_thumb,
                R.drawable.anim_list_n_plank_roll_thumb,
                },
                new int[]{
                R.drawable.anim_list_n_hundreds_thumb,
                R.drawable.anim_list_n_bicycle_crunches_thumb,
                R.drawable.anim_list_n_hallow_hold_thumb,
                R.drawable.anim_list_n_sitting_punches_thumb,
                R.drawable.anim_list_n_side_plank_crunches_thumb,
                R.drawable.anim_list_n_knee_in_twists_thumb
                },
                 new int[]{
                R.drawable.anim_list_n_knee_crunches_thumb,
                R.drawable.anim_list_n_crunche_kicks_thumb, 
                R.drawable.anim_list_n_v_ups_thumb,
                R.drawable.anim_list_n_side_plank_thumb,
                R.drawable.anim_list_n_v_with_rotation_thumb,
                R.drawable.anim_list_n_climber_taps_thumb},
                new int[]{
                
                },
	            new int[]{
                R.drawable.anim_list_n_crunches_thumb,
                R.drawable.anim_list_n_reverse_crunches_thumb,
                R.drawable.anim_list_n_flutter_kicks_thumb,
                R.drawable.anim_list_n_sitting_twists_thumb,
                R.drawable.anim_list_n_knee_to_elbow_thumb,
                R.drawable.anim_list_n_half_wipers_thumb
                },
                new int[]{
                R.drawable.anim_list_n_high_crunches_thumb,
                R.drawable.anim_list_n_scissor_thumb,
                R.drawable.anim_list_n_elbow_plank_thumb,
                R.drawable.anim_list_n_cross_crunches_thumb,
                R.drawable.anim_list_n_knee_to_elbow_2_thumb,
                R.drawable.anim_list_n_arm_leg_raises_thumb},
                new int[]{
                R.drawable.anim_list_n_sit_ups_thumb,
                R.drawable.anim_list_n_leg_raises_thumb,
                R.drawable.anim_list_n_l_sit_thumb,
                R.drawable.anim_list_n_side_jack_knives_thumb,
                R.drawable.anim_list_n_dead_bug_thumb,
                R.drawable.anim_list_n_wippers_thumb
                },
                new int[]{
                
                },
                new int[]{
                R.drawable.anim_list_n_long_arm_crunches_thumb,
                R.drawable.anim_list_n_pulse_ups_thumbs,
                R.drawable.anim_list_n_start_plank_thumb,
                R.drawable.anim_list_n_toe_taps_thumb,
                R.drawable.anim_list_n_plank_crunches_thumb,
                R.drawable.anim_list_n_sit_ups_thumb,
                R.drawable.anim_list_n_plank_roll_thumb,
                },
                new int[]{
                R.drawable.anim_list_n_hundreds_thumb,
                R.drawable.anim_list_n_bicycle_crunches_thumb,
                R.drawable.anim_list_n_hallow_hold_thumb,
                R.drawable.anim_list_n_sitting_punches_thumb,
                R.drawable.anim_list_n_side_plank_crunches_thumb,
                R.drawable.anim_list_n_knee_to_elbow_thumb,
                R.drawable.anim_list_n_arm_leg_raises_thumb, 
                R.drawable.anim_list_n_knee_in_twists_thumb,
                },
                 new int[]{
                R.drawable.anim_list_n_knee_crunches_thumb,
                R.drawable.anim_list_n_crunche_kicks_thumb, 
                R.drawable.anim_list_n_v_ups_thumb,
                R.drawable.anim_list_n_side_plank_thumb,
                R.drawable.anim_list_n_v_with_rotation_thumb,
                R.drawable.anim_list_n_knee_crunches_thumb,
                R.drawable.anim_list_n_knee_to_elbow_thumb,
                R.drawable.anim_list_n_climber_taps_thumb},
                new int[]{
                
                },
	            new int[]{
                R.drawable.anim_list_n_crunches_thumb,
                 R.drawable.anim_list_n_reverse_crunches_thumb,
                R.drawable.anim_list_n_flutter_kicks_thumb,
                R.drawable.anim_list_n_sitting_twists_thumb,
                R.drawable.anim_list_n_knee_to_elbow_thumb,
                R.drawable.anim_list_n_sit_ups_thumb,
                R.drawable.anim_list_n_sitting_punches_thumb,
                R.drawable.anim_list_n_half_wipers_thumb
                },
                new int[]{
                R.drawable.anim_list_n_high_crunches_thumb,
                R.drawable.anim_list_n_scissor_thumb,
                R.drawable.anim_list_n_elbow_plank_thumb,
                R.drawable.anim_list_n_cross_crunches_thumb,
                R.drawable.anim_list_n_knee_to_elbow_2_thumb,
                R.drawable.anim_list_n_sit_ups_thumb,
                R.drawable.anim_list_n_hundreds_thumb,
                R.drawable.anim_list_n_arm_leg_raises_thumb
                },
                new int[]{
                R.drawable.anim_list_n_sit_ups_thumb,
                R.drawable.anim_list_n_leg_raises_thumb,
                R.drawable.anim_list_n_l_sit_thumb,
                R.drawable.anim_list_n_side_jack_knives_thumb,
                R.drawable.anim_list_n_dead_bug_thumb,
                R.drawable.anim_list_n_knee_to_elbow_2_thumb,
                R.drawable.anim_list_n_toe_taps_thumb,
                R.drawable.anim_list_n_wippers_thumb
                },
                new int[]{
                
                },
                new int[]{
                R.drawable.anim_list_n_long_arm_crunches_thumb,
                R.drawable.anim_list_n_pulse_ups_thumbs,
                R.drawable.anim_list_n_start_plank_thumb,
                R.drawable.anim_list_n_toe_taps_thumb,
                R.drawable.anim_list_n_plank_crunches_thumb,
                R.drawable.anim_list_n_leg_raises_thumb,
                R.drawable.anim_list_n_sit_ups_thumb,
                R.drawable.anim_list_n_plank_roll_thumb,
                },
                new int[]{
                R.drawable.anim_list_n_hundreds_thumb,
                R.drawable.anim_list_n_bicycle_crunches_thumb,
                R.drawable.anim_list_n_hallow_hold_thumb,
                R.drawable.anim_list_n_sitting_punches_thumb,
                R.drawable.anim_list_n_knee_in_twists_thumb,
                R.drawable.anim_list_n_toe_taps_thumb,
                R.drawable.anim_list_n_sit_ups_thumb,
                R.drawable.anim_list_n_side_plank_crunches_thumb
                }

        };

        /**
         * These are R.string IDs, not text; a caller turns them into strings through Android
         * Resources. Rows 8–15 repeat rows 0–7 entry for entry, and rows 16–18 repeat rows 0–2.
         * Later rows insert extra entries before the last one. Row 20 is row 4 with sit_ups placed
         * before plank_rolls, and row 24 is row 0 with sit_ups and sitting_punches before
         * half_wipers. A row can name the same exercise twice, as knee_crunches at [22][0] and
         * [22][5], so position, not ID, identifies an entry. The trailing comma in row 29 leaves
         * it at eight entries.
         */
        public static final int[][] exerciseNames = new int[][]{
		        new int[]{            
	            R.string.crunches,
	            R.string.reverse_crunches,
	            R.string.flutter_kicks,
	            R.string.sitting_twists,
	            R.string.knee_to_elbow,
	            R.string.half_wipers
	            },
                 new int[]{            
                R.string.high_crunches,
                R.string.scissors,
                R.string.elbow_plank,
                R.string.cross_crunches,
                R.string.knee_to_elbow_v2,
                R.string.arm_leg_raises
                },
               new int[]{            
                R.string.sit_ups,
                R.string.leg_raises,
                R.string.l_sit,
                R.string.side_jack_knives,
                R.string.dead_bug,
                R.string.wipers
                },
                new int[]{
                        
                },
                 new int[]{            
                R.string.long_arm_crunches,
                R.string.pulse_ups,
                R.string.start_plank,
                R.string.toe_taps,
                R.string.plank_crunches,
                R.string.plank_rolls
                },
                new int[]{            
                R.string.hundreds,
                R.string.bicycle_crunches,
                R.string.hollow_hold,
                R.string.sitting_punches,
                R.string.side_plank_crunches,
                R.string.knee_in_twists
                },
                new int[]{            
                R.string.knee_crunches,
                R.string.crunch_kicks,
                R.string.v_ups,
                R.string.side_plank,
                R.string.v_with_rotations,
                R.string.climber_taps
                },
                new int[]{
                       
                },
		        new int[]{            
	            R.string.crunches,
	            R.string.reverse_crunches,
	            R.string.flutter_kicks,
	            R.string.sitting_twists,
	            R.string.knee_to_elbow,
	            R.string.half_wipers
	            },
            		new int[]{            
                R.string.high_crunches,
                R.string.scissors,
                R.string.elbow_plank,
                R.string.cross_crunches,
                R.string.knee_to_elbow_v2,
                R.string.arm_leg_raises
                },
               new int[]{            
                R.string.sit_ups,
                R.string.leg_raises,
                R.string.l_sit,
                R.string.side_jack_knives,
                R.string.dead_bug,
                R.string.wipers
                },
                    
                new int[]{
                     
                },
                new int[]{            
                R.string.long_arm_crunches,
                R.string.pulse_ups,
                R.string.start_plank,
                R.string.toe_taps,
                R.string.plank_crunches,
                R.string.plank_rolls
                },
                new int[]{            
                R.string.hundreds,
                R.string.bicycle_crunches,
                R.string.hollow_hold,
                R.string.sitting_punches,
                R.string.side_plank_crunches,
                R.string.knee_in_twists
                },
                new int[]{            
                R.string.knee_crunches,
                R.string.crunch_kicks, 
                R.string.v_ups,
                R.string.side_plank,
                R.string.v_with_rotations,
                R.string.climber_taps
                },
                new int[]{
                     
                },
        		new int[]{            
	            R.string.crunches,
	            R.string.reverse_crunches,
	            R.string.flutter_kicks,
	            R.string.sitting_twists,
	            R.string.knee_to_elbow,
	            R.string.half_wipers
	            },
                 new int[]{            
                R.string.high_crunches,
                R.string.scissors,
                R.string.elbow_plank,
                R.string.cross_crunches,
                R.string.knee_to_elbow_v2,
                R.string.arm_leg_raises
                },
               new int[]{            
                R.string.sit_ups,
                R.string.leg_raises,
                R.string.l_sit,
                R.string.side_jack_knives,
                R.string.dead_bug,
                R.string.wipers
                },
                new int[]{
                     
                },
                new int[]{            
                R.string.long_arm_crunches,
                R.string.pulse_ups,
                R.string.start_plank,
                R.string.toe_taps,
                R.string.plank_crunches,
                R.string.sit_ups,
                R.string.plank_rolls
                },
                new int[]{            
                R.string.hundreds,
                R.string.bicycle_crunches,
                R.string.hollow_hold,
                R.string.sitting_punches,
                R.string.side_plank_crunches,
                R.string.knee_to_elbow,
                R.string.arm_leg_raises,
                R.string.knee_in_twists
                },
                new int[]{            
                R.string.knee_crunches,
                R.string.crunch_kicks, 
                R.string.v_ups,
                R.string.side_plank,
                R.string.v_with_rotations,
                R.string.knee_crunches,
                R.string.knee_to_elbow,
                R.string.climber_taps
                },
                new int[]{
                    
                },
                 new int[]{            
                R.string.crunches,
                R.string.reverse_crunches,
                R.string.flutter_kicks,
                R.string.sitting_twists,
                R.string.knee_to_elbow,
	            R.string.sit_ups,
                R.string.sitting_punches,
	            R.string.half_wipers
	            },
                 new int[]{            
                R.string.high_crunches,
                R.string.scissors,
                R.string.elbow_plank,
                R.string.cross_crunches,
                R.string.knee_to_elbow_v2,
                R.string.sit_ups,
                R.string.hundreds,
                R.string.arm_leg_raises
                },
               new int[]{            
                R.string.sit_ups,
                R.string.leg_raises,
                R.string.l_sit,
                R.string.side_jack_knives,
                R.string.dead_bug,
                R.string.knee_to_elbow_v2,
                R.string.toe_taps,
                R.string.wipers
                },
                new int[]{
                    
                },
                 new int[]{            
                R.string.long_arm_crunches,
                R.string.pulse_ups,
                R.string.start_plank,
                R.string.toe_taps,
                R.string.plank_crunches,
                R.string.leg_raises,
                R.string.sit_ups,
                R.string.plank_rolls
                },
                new int[]{            
                R.string.hundreds,
                R.string.bicycle_crunches,
                R.string.hollow_hold,
                R.string.sitting_punches,
                R.string.knee_in_twists,
                R.string.toe_taps,
                R.string.sit_ups,
                R.string.side_plank_crunches,

                }                        

    };
    
    
    
    /**
     * Each entry is the desc_ string for the exercise at the same position in exerciseNames,
     * following that table's order exactly, including its repeats and inserted entries. Example:
     * [2][4] is desc_dead_bug, matching dead_bug in the name table, type 2 and default count 8.
     * The comma after the final row adds no row, so this table also has 30 rows and the same seven
     * empty rows as the others. Duplicate descriptions in one row follow the duplicate names, such
     * as desc_knee_crunches at [22][0] and [22][5].
     */
    public static final int[][] exerciseDescriptions = new int[][]{

        new int[]{
        	R.string.desc_crunches,
            R.string.desc_reverse_crunches,
            R.string.desc_flutter_kicks,
            R.string.desc_sitting_twists,
            R.string.desc_knee_to_elbow,
            R.string.desc_half_wipers
            },

             new int[]{            
                R.string.desc_high_crunches,
                R.string.desc_scissors,
                R.string.desc_elbow_plank,
                R.string.desc_cross_crunches,
                R.string.desc_knee_to_elbow_v2,
                R.string.desc_arm_leg_raises
                },

            new int[]{            
                R.string.desc_sit_ups,
                R.string.desc_leg_raises,
                R.string.desc_l_sit,
                R.string.desc_side_jack_knives,
                R.string.desc_dead_bug,
                R.string.desc_wipers
                },
            new int[]{
                
            },

             new int[]{            
                R.string.desc_long_arm_crunches,
                R.string.desc_pulse_ups,
                R.string.desc_start_plank,
                R.string.desc_toe_taps,
                R.string.desc_plank_crunches,
                R.string.desc_plank_rolls
                },
                
            new int[]{            
            	R.string.desc_hundreds,
                R.string.desc_bicycle_crunches,
                R.string.desc_hollow_hold,
                R.string.desc_sitting_punches,
                R.string.desc_side_plank_crunches,
                R.string.desc_knee_in_twists
                },

            new int[]{            
            	R.string.desc_knee_crunches,
                R.string.desc_crunch_kicks,
                R.string.desc_v_ups,
                R.string.desc_side_plank,
                R.string.desc_v_with_rotations,
                R.string.desc_climber_taps
                },

            new int[]{
                
            },
            new int[]{
        		R.string.desc_crunches,
                R.string.desc_reverse_crunches,
                R.string.desc_flutter_kicks,
                R.string.desc_sitting_twists,
                R.string.desc_knee_to_elbow,
                R.string.desc_half_wipers
                },

            new int[]{            
                R.string.desc_high_crunches,
                R.string.desc_scissors,
                R.string.desc_elbow_plank,
                R.string.desc_cross_crunches,
                R.string.desc_knee_to_elbow_v2,
                R.string.desc_arm_leg_raises
                },

            new int[]{            
                R.string.desc_sit_ups,
                R.string.desc_leg_raises,
                R.string.desc_l_sit,
                R.string.desc_side_jack_knives,
                R.string.desc_dead_bug,
                R.string.desc_wipers
                },

            new int[]{
                    
            },
            new int[]{            
                R.string.desc_long_arm_crunches,
                R.string.desc_pulse_ups,
                R.string.desc_start_plank,
                R.string.desc_toe_taps,
                R.string.desc_plank_crunches,
                R.string.desc_plank_rolls
                },
                
            new int[]{            
            	R.string.desc_hundreds,
                R.string.desc_bicycle_crunches,
                R.string.desc_hollow_hold,
                R.string.desc_sitting_punches,
                R.string.desc_side_plank_crunches,
                R.string.desc_knee_in_twists
                },

            new int[]{            
            	R.string.desc_knee_crunches,
                R.string.desc_crunch_kicks,
                R.string.desc_v_ups,
                R.string.desc_side_plank,
                R.string.desc_v_with_rotations,
                R.string.desc_climber_taps
                },

            new int[]{
                
            },
            new int[]{
        		R.string.desc_crunches,
                R.string.desc_reverse_crunches,
                R.string.desc_flutter_kicks,
                R.string.desc_sitting_twists,
                R.string.desc_knee_to_elbow,
                R.string.desc_half_wipers
                },

            new int[]{            
                R.string.desc_high_crunches,
                R.string.desc_scissors,
                R.string.desc_elbow_plank,
                R.string.desc_cross_crunches,
                R.string.desc_knee_to_elbow_v2,
                R.string.desc_arm_leg_raises
                },

            new int[]{            
                R.string.desc_sit_ups,
                R.string.desc_leg_raises,
                R.string.desc_l_sit,
                R.string.desc_side_jack_knives,
                R.string.desc_dead_bug,
                R.string.desc_wipers
                },

            new int[]{
                    
            },
            new int[]{            
                R.string.desc_long_arm_crunches,
                R.string.desc_pulse_ups,
                R.string.desc_start_plank,
                R.string.desc_toe_taps,
                R.string.desc_plank_crunches,
                R.string.desc_sit_ups,
                R.string.desc_plank_rolls
                },
                
            new int[]{            
            	R.string.desc_hundreds,
                R.string.desc_bicycle_crunches,
                R.string.desc_hollow_hold,
                R.string.desc_sitting_punches,
                R.string.desc_side_plank_crunches,
                R.string.desc_knee_to_elbow,
                R.string.desc_arm_leg_raises,
                R.string.desc_knee_in_twists
                },

            new int[]{            
            	R.string.desc_knee_crunches,
                R.string.desc_crunch_kicks,
                R.string.desc_v_ups,
                R.string.desc_side_plank,
                R.string.desc_v_with_rotations,
                R.string.desc_knee_crunches,
                R.string.desc_knee_to_elbow,
                R.string.desc_climber_taps
                },

            new int[]{
                
            },
            new int[]{
        		R.string.desc_crunches,
                R.string.desc_reverse_crunches,
                R.string.desc_flutter_kicks,
                R.string.desc_sitting_twists,
                R.string.desc_knee_to_elbow,
                R.string.desc_sit_ups,
                R.string.desc_sitting_punches,
                R.string.desc_half_wipers
                },

            new int[]{            
                R.string.desc_high_crunches,
                R.string.desc_scissors,
                R.string.desc_elbow_plank,
                R.string.desc_cross_crunches,
                R.string.desc_knee_to_elbow_v2,
                R.string.desc_sit_ups,
                R.string.desc_hundreds,
                R.string.desc_arm_leg_raises
                },

            new int[]{            
                R.string.desc_sit_ups,
                R.string.desc_leg_raises,
                R.string.desc_l_sit,
                R.string.desc_side_jack_knives,
                R.string.desc_dead_bug,
                R.string.desc_knee_to_elbow_v2,
                R.string.desc_toe_taps,
                R.string.desc_wipers
                },

            new int[]{
                    
            },
            new int[]{            
                R.string.desc_long_arm_crunches,
                R.string.desc_pulse_ups,
                R.string.desc_start_plank,
                R.string.desc_toe_taps,
                R.string.desc_plank_crunches,
                R.string.desc_leg_raises,
                R.string.desc_sit_ups,
                R.string.desc_plank_rolls
                },
                
            new int[]{            
            	R.string.desc_hundreds,
                R.string.desc_bicycle_crunches,
                R.string.desc_hollow_hold,
                R.string.desc_sitting_punches,
                R.string.desc_knee_in_twists,
                R.string.desc_toe_taps,
                R.string.desc_sit_ups,
                R.string.desc_side_plank_crunches
                },

        };

    // How each exercise counts: 1 repetitions of 2 s, 2 repetitions of 4 s, 3 seconds.
    public static final int[][] exerciseTypes = new int[][]{
                new int[]{1, 2, 1, 1, 2, 2},
                new int[]{1, 1, 3, 1, 2, 2},
                new int[]{2, 2, 3, 2, 2, 2},
                new int[]{},
                new int[]{2, 1, 3, 1, 2, 2},
                new int[]{1, 1, 3, 1, 2, 2},
                new int[]{1, 1, 2, 3, 2, 1},
                new int[]{},
                new int[]{1, 2, 1, 1, 2, 2},
                new int[]{1, 1, 3, 1, 2, 2},
                new int[]{2, 2, 3, 2, 2, 2},
                new int[]{},
                new int[]{2, 1, 3, 1, 2, 2},
                new int[]{1, 1, 3, 1, 2, 2},
                new int[]{1, 1, 2, 3, 2, 1},
                new int[]{},
                new int[]{1, 2, 1, 1, 2, 2},
                new int[]{1, 1, 3, 1, 2, 2},
                new int[]{2, 2, 3, 2, 2, 2},
                new int[]{},
                new int[]{2, 1, 3, 1, 2, 2, 2},
                new int[]{1, 1, 3, 1, 2, 2, 2, 2},
                new int[]{1, 1, 2, 3, 2, 1, 2, 1},
                new int[]{},
                new int[]{1, 2, 1, 1, 2, 2, 1, 2},
                new int[]{1, 1, 3, 1, 2, 2, 1, 2},
                new int[]{2, 2, 3, 2, 2, 2, 1, 2},
                new int[]{},
                new int[]{2, 1, 3, 1, 2, 2, 2, 2},
                new int[]{1, 1, 3, 1, 2, 1, 2, 2}
    };

    // Each exercise's count in the plan: repetitions, or seconds for the holds and planks.
    public static final int[][] defaultRepetitions = new int[][]{
                new int[]{12, 8, 12, 12, 8, 8},
                new int[]{12, 12, 20, 12, 8, 8},
                new int[]{8, 8, 20, 8, 8, 8},
                new int[]{},
                new int[]{10, 14, 25, 14, 10, 10},
                new int[]{14, 14, 25, 14, 10, 10},
                new int[]{14, 14, 10, 25, 10, 14},
                new int[]{},
                new int[]{16, 12, 16, 16, 12, 12},
                new int[]{16, 16, 30, 16, 12, 12},
                new int[]{12, 12, 30, 12, 12, 12},
                new int[]{},
                new int[]{14, 18, 35, 18, 14, 14},
                new int[]{18, 18, 35, 18, 14, 14},
                new int[]{18, 18, 14, 35, 14, 18},
                new int[]{},
                new int[]{20, 16, 20, 20, 16, 16},
                new int[]{20, 20, 40, 20, 16, 16},
                new int[]{16, 16, 40, 16, 16, 16},
                new int[]{},
                new int[]{18, 22, 45, 22, 18, 18, 18},
                new int[]{22, 22, 45, 22, 18, 18, 18, 18},
                new int[]{22, 22, 18, 45, 18, 22, 18, 22},
                new int[]{},
                new int[]{24, 20, 24, 24, 20, 20, 24, 20},
                new int[]{24, 24, 50, 24, 20, 20, 24, 20},
                new int[]{20, 20, 50, 20, 20, 20, 24, 20},
                new int[]{},
                new int[]{22, 26, 55, 26, 22, 22, 22, 22},
                new int[]{26, 26, 55, 26, 22, 26, 22, 22}
    };

    // The animation of each exercise, in the player and as the next one: its animation-list.
    public static final int[][] exerciseAnimations = exerciseThumbnails;

    /**
     * Neither exerciseAnimations nor this field is a copy: both refer to the exerciseThumbnails
     * object itself. Their getters and getExerciseThumbnails therefore return one and the same
     * array, and a store into any element shows up in all three. For example, [0][0] read through
     * either animation field is R.drawable.anim_list_n_crunches_thumb. A different array assigned
     * to either field still has to keep the same 30 rows and row lengths, because [i][j] is what
     * pairs it with the name, description, type and count tables.
     */
    public static final int[][] nextExerciseAnimations = exerciseThumbnails;
    
    //@formatter:on

    public static final class WorkoutPlanAccessor {
        /**
         * The marker parameter is never read, and the class has no fields. Every instance
         * therefore behaves the same way, and passing null, as the shared instance does, has no
         * effect on the result of any getter.
         */
        public WorkoutPlanAccessor(DefaultConstructorMarker marker) {

        }

        /**
         * Returns emptyPlanA itself, a zero-length array, so the caller gets length 0. Any index
         * into it is out of range. The same object is returned on every call.
         */
        public final int[][] getEmptyPlanA() {
			return WorkoutPlanData.emptyPlanA;
		}
		/**
		 * Returns emptyPlanF unchanged. It is a distinct zero-length object from the arrays that
		 * getEmptyPlanA and getEmptyPlanB return, although all three have length 0.
		 */
		public final int[][] getEmptyPlanF() {
			return WorkoutPlanData.emptyPlanF;
		}
		/**
		 * Returns emptyPlanB unchanged, with length 0. Getter order in this class does not follow
		 * field order and has no effect on results.
		 */
		public final int[][] getEmptyPlanB() {
			return WorkoutPlanData.emptyPlanB;
		}
        /**
         * Returns the exerciseThumbnails reference directly, with no copy made, so a caller
         * receives the live 30-row table. The empty rows 3, 7, 11, 15, 19, 23 and 27 have length
         * 0. Reading [i][j] without first checking row i's length throws for those rows, and also
         * for j at or past 6 in the six-entry rows.
         */
        public final int[][] getExerciseThumbnails() {
            return WorkoutPlanData.exerciseThumbnails;
        }

        /**
         * Returns exerciseNames itself, as R.string IDs that must still be resolved through
         * Android Resources. Row lengths match the thumbnail table, so one index pair read from
         * both gives the label and picture for one exercise. For example, [1][2] is elbow_plank in
         * this table and the elbow plank thumbnail in the other.
         */
        public final int[][] getExerciseNames() {
            return WorkoutPlanData.exerciseNames;
        }

        /**
         * Returns exerciseDescriptions itself, with no copy made. Its rows run parallel to the
         * name rows, so a caller that has a valid [i][j] for the names can use the same pair here.
         * Indices that are out of range in one table are out of range in this one too.
         */
        public final int[][] getExerciseDescriptions() {
            return WorkoutPlanData.exerciseDescriptions;
        }

        /**
         * Returns exerciseTypes, whose values are only 1, 2 or 3 and whose row i has as many
         * entries as name row i. Every 3 in rows 0–6 sits at a plank or hold position: [1][2]
         * elbow_plank, [2][2] l_sit, [4][2] start_plank, [5][2] hollow_hold and [6][3] side_plank.
         * The default count at each of those positions is the largest in its row. For example, it
         * is 20 against 12 and 8 in row 1, and 25 against 14 and 10 in row 6.
         */
        public final int[][] getExerciseTypes() {
            return WorkoutPlanData.exerciseTypes;
        }

        /**
         * Returns defaultRepetitions itself. Rows eight apart hold the same exercises with raised
         * counts. Crunches at [0][0], [8][0], [16][0] and [24][0] go 12, 16, 20, 24, a step of 4.
         * Plank slots step by 10 instead: elbow_plank at [1][2], [9][2], [17][2] and [25][2] is
         * 20, 30, 40, 50, and start_plank at [4][2], [12][2], [20][2] and [28][2] is 25, 35, 45,
         * 55. Changing one count affects every reader of this shared array.
         */
        public final int[][] getDefaultRepetitions() {
            return WorkoutPlanData.defaultRepetitions;
        }

        /**
         * Returns exerciseAnimations, which is the exerciseThumbnails object. Calling this getter
         * or getExerciseThumbnails yields the identical array, so identity checks with == between
         * the two results are true.
         */
        public final int[][] getExerciseAnimations() {
            return WorkoutPlanData.exerciseAnimations;
        }

        /**
         * Returns nextExerciseAnimations, which is the same exerciseThumbnails object as the other
         * animation getter. Looking up the upcoming exercise at [i][j + 1] therefore gives the
         * thumbnail table's next drawable. That lookup goes out of range after a row's last column
         * and for every empty row.
         */
        public final int[][] getNextExerciseAnimations() {
            return WorkoutPlanData.nextExerciseAnimations;
        }
    }

}
