/*
 * Marker type that ExerciseDaoImpl implements; it declares no methods of its own.
 */
package app.room.exercise;

public interface ExerciseDao {
}
