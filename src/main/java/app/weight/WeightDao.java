/*
 * Declares no members here. WeightDaoImpl implements it, and WeightRepository casts to that class.
 */
package app.weight;

public interface WeightDao {
}
