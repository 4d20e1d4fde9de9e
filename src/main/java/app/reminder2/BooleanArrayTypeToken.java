package app.reminder2;

/**
 * Subclassing keeps boolean[] as a superclass type argument that is readable at runtime.
 */
public final class BooleanArrayTypeToken extends d.f.d.c.a_2<boolean[]> {
}
