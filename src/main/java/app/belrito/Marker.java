/*
 * Declares no members, so implementing it adds only a type tag.
 */
package app.belrito;

public interface Marker {
}
