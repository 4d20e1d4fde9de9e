/*
 * Holds one weight entry with its date as separate day, month and year numbers. id stays mutable
 * so the list reader can set it after construction.
 */
package app.weight;

public final class WeightEntity {
    public int id;
    public final int day;
    public final int month;
    public final int year;
    public final float weight;

    public WeightEntity(int day, int month, int year, float weight) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.weight = weight;
    }
}
