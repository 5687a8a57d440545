/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.repository;

public interface Marker {
}
