// Stand-in for the B4A runtime's BA class (anywheresoftware.b4a), which no registry serves: only the
// conversions that the designer scripts call.
package anywheresoftware.b4a;

public class BA {
    /** A whole number without a decimal part, any other with its decimals; parseDouble reads it back. */
    public static String NumberToString(double value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public static String ObjectToString(Object value) {
        return String.valueOf(value);
    }
}
