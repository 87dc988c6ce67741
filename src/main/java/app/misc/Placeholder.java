/*
 * Empty class that declares no fields or methods.
 */
package app.misc;

public class Placeholder {
}
