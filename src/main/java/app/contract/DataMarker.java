/*
 * Declares an empty interface that types can implement as a marker.
 */
package app.contract;

public interface DataMarker {
}
