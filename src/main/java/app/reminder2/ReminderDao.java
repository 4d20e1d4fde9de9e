/*
 * Declares no members here. ReminderDaoImpl implements it, and WeightDao has the same shape.
 */
package app.reminder2;

public interface ReminderDao {
}
