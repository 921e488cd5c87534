/*
 * Checks which fix LocationTracker reports, and that destroying the watch-face engine removes the
 * location listeners it registered.
 */
package alsatra.timesailor.animatedwatchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alsatra.timesailor.animatedwatchface.b.LocationTracker;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The place that LocationTracker reports. */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {

	@Test
	public void gpsFixFirstElseNetworkFixElseNull() {
		Application application = RuntimeEnvironment.getApplication();
		shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationTracker tracker = new LocationTracker(application);
		// With no last-known location for any provider, the answer is null.
		assertNull(tracker.fetchLastLocation(application));

		LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
		// The network fix is set first and reported. Once a GPS fix is added too, GPS is reported,
		// so GPS wins when both exist.
		for (String provider : new String[] { LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER }) {
			shadowOf(manager).setLastKnownLocation(provider, new Location(provider));
			assertEquals(provider, tracker.fetchLastLocation(application).getProvider());
		}
	}

	@Test
	public void destroyedFaceStopsListening() {
		// setupService creates the Sailor service as Android would.
		Sailor sailor = Robolectric.setupService(Sailor.class);
		shadowOf(sailor.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		// Building the engine is enough to register listeners; onCreate is never called here.
		InstructionClickListener engine = (InstructionClickListener) sailor.onCreateEngine();
		LocationManager manager = (LocationManager) sailor.getSystemService(Context.LOCATION_SERVICE);
		assertFalse(shadowOf(manager).getLocationUpdateListeners().isEmpty());
		// onDestroy reaches LocationTracker.stopUpdates, which must remove every listener.
		engine.onDestroy();
		assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
	}
}
