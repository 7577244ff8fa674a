/*
 * Declares one operation that returns a copy typed as another Copyable.
 */
package app.model;

public interface Copyable {
    Copyable copy();
}
