package app.reminder2;

/**
 * Subclassing keeps String[] as a superclass type argument that is readable at runtime.
 */
public final class StringArrayTypeToken extends d.f.d.c.a_2<String[]> {
}
