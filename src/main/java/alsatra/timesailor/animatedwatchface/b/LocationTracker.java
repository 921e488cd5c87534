package alsatra.timesailor.animatedwatchface.b;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Registers with both GPS and network providers, and both feed the same lastLocation.
 */
public class LocationTracker implements LocationListener {

  /**
   * Static, so each new tracker replaces the manager shared by all instances.
   */
  static LocationManager         locationManager;
  
  /** the minimal distance between updates */
  final long minDistance = 10; //Location change threshold, in meters
  
  /** the minimal time between updates */
  final long minTime = 1 * 1000L; //in milliseconds
  
  /** current context */
  Context context;

  /** last location detected */
  private static Location        lastLocation;

  public LocationTracker(Context aContext) {
    context = aContext;
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    // Without location permission, requestLocationUpdates throws SecurityException.
    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, this);
    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance, this);
  }

  /** Removes both registrations; called when the tracker's owner is destroyed. */
  public void stopUpdates() {
    locationManager.removeUpdates(this);
  }

  public Location fetchLastLocation(Context aContext) {
    // GPS is tried first; the result may be stale, and null is returned when neither provider has
    // a fix.
    lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

    if (lastLocation == null) {
      // If no GPS fix, fall back to the network provider
      lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    return lastLocation;
  }

  @Override
  public void onLocationChanged(Location location) {
    // Updates from either provider overwrite the shared lastLocation, whatever their accuracy.
    lastLocation = location;
  }

  @Override
  public void onProviderDisabled(String provider) {
  }

  @Override
  public void onProviderEnabled(String provider) {
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
  }
}
