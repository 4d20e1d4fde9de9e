/*
 * Holds one exercise_table row. Every field except id is fixed at construction, and id is filled
 * in afterwards through setId.
 */
package app.room.exercise;

public final class ExercisesEntity {
    public final int day;
    /**
     * Stays 0 until set; the insert adapter treats 0 as a request for a new id.
     */
    public int id;
    public final int position;
    public final boolean isPlankMode;
    public final int repetitions;
    public final boolean status;

    public final void setId(int id) {
        this.id = id;
    }

    public ExercisesEntity(int day, int position, boolean isPlankMode, int repetitions, boolean status) {
        super();
        this.day = day;
        this.position = position;
        this.isPlankMode = isPlankMode;
        this.repetitions = repetitions;
        this.status = status;
    }
}
