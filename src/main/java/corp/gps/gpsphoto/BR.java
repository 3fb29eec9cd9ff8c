package corp.gps.gpsphoto;

/**
 * Ids of the bindable properties that the bindings name; a change reported with _all concerns every
 * property of the observed object.
 */
public final class BR {
    public static final int _all = 0;
}
