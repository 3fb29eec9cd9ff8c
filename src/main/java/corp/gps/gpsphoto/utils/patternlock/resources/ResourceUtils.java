/*
 * Static helpers that resolve a color resource through ContextCompat and a dimension resource, in
 * pixels as a float, through the context's Resources.
 */
package corp.gps.gpsphoto.utils.patternlock.resources;

import android.content.Context;

public class ResourceUtils {
    public static int getColor(Context context, int color) {
        return androidx.core.content.ContextCompat.getColor(context, color);
    }

    public static float getDimension(Context context, int dimenResID) {
        return context.getResources().getDimension(dimenResID);
    }
}
