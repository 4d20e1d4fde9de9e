/*
 * Interface with no members; nothing in it needs implementing.
 */
package app.exercises.adapter;

public interface ExerciseItemCallback {
}
