/*
 * Declares an empty marker interface that has no methods.
 */
package app.matisse.callback;

public interface Callback {
}
