/*
 * Robolectric tests for the permission prompt, the six light tiles, the flashlight, the
 * colour-flashing screens and the compass. setUp resets static state the screens share: the
 * permission helper, both colour indices, the loaded interstitial and the Unity placements. It
 * also gives the device a flash and one camera with id "0", and registers the two click sounds
 * with the shadow media player. The flashing screens run timers that post colour changes, so
 * colours() polls in wall-clock time and idles the main looper between polls.
 */
package com.zalnelia.discolightledflashlight;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.INTERNET;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.unity3d.ads.UnityAdsInventory;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import support.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class LightsTest {
    private Application app;
    private CameraManager cameras;

    @Before
    public void setUp() {
        // Statics survive between tests in one JVM. Earth_Torch.colorIndex in particular is shared
        // by every Earth_Torch subclass, so a test starting at a leftover index would see a
        // different first colour.
        PermissionHelper.instance = null;
        Earth_Torch.colorIndex = 0;
        Earth_Trafic.colorIndex = 0;
        AdManager.interstitialAd = null;
        UnityAdsInventory.clear();
        app = RuntimeEnvironment.getApplication();
        // The flash feature is on by default here; withoutFlashShowsErrorDialog turns it off
        // again.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        cameras = app.getSystemService(CameraManager.class);
        // Camera "0" with default characteristics is the one whose torch mode the flash and
        // traffic tests read.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Registers the on and off sound resources with a 100 ms duration and no preparation
        // delay, so the shadow player can load and play them.
        for (int raw : new int[]{R.raw.on, R.raw.off}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Class name of the oldest started intent not yet read; each call consumes one intent.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Colours the view's background shows while its timer cycles, until n were seen (10 s at most). */
    private static Set<Integer> colours(View view, int n) throws InterruptedException {
        Set<Integer> seen = new HashSet<>();
        // Real sleeps give the timer threads time to post, and each idle applies the posted
        // change; a null background is skipped. The loop stops once n distinct colours were seen
        // or after 10 000 ms, so a stalled timer fails the test by returning too few colours.
        for (long end = System.currentTimeMillis() + 10000; seen.size() < n && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getBackground() != null) {
                seen.add(((ColorDrawable) view.getBackground()).getColor());
            }
        }
        return seen;
    }

    /**
     * Resolves colour resource ids to the ARGB ints that ColorDrawable.getColor reports.
     */
    private Set<Integer> colourSet(int... ids) {
        Set<Integer> set = new HashSet<>();
        for (int id : ids) {
            set.add(app.getColor(id));
        }
        return set;
    }

    @Test
    public void rationaleDialogOkRequestsMissingPermissionsCancelDismisses() {
        // The rationale is wanted for CAMERA and neither permission is granted, so Main_Activity
        // shows the rationale dialog instead of requesting at once.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        Main_Activity main = start(Main_Activity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel only dismisses the dialog, so no permission request is recorded.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getLastRequestedPermission());

        // A fresh screen shows a fresh dialog. OK must request both missing permissions in the
        // order INTERNET, CAMERA.
        main = start(Main_Activity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{INTERNET, CAMERA}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withoutRationaleOnlyDeniedPermissionsAreRequestedDirectly() {
        // With INTERNET already granted and no rationale wanted, no dialog appears and the direct
        // request holds only CAMERA.
        shadowOf(app).grantPermissions(INTERNET);
        Main_Activity main = start(Main_Activity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new String[]{CAMERA}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void tilesOpenTheirScreensAndBackOpensThirdActivity() {
        Main_Activity main = start(Main_Activity.class);
        // Parallel arrays: tile i must open screens[i]. The police and emergency tiles both open
        // Earth_Torch.
        int[] tiles = {R.id.flashlight, R.id.candle, R.id.police, R.id.discolight, R.id.traffic, R.id.emergency};
        Class<?>[] screens = {Earth_Flash_Activity.class, Earth_Candles.class, Earth_Torch.class,
                Earth_Disco.class, Earth_Trafic.class, Earth_Torch.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(main));
        }
        // With no interstitial loaded, back goes straight to the hub.
        main.onBackPressed();
        assertEquals(Earth_ThirdActivity.class.getName(), next(main));
    }

    @Test
    public void flashButtonTurnsTorchOnThenOff() {
        Earth_Flash_Activity flash = start(Earth_Flash_Activity.class);
        View button = flash.findViewById(R.id.flash_btn);
        // The first click must switch camera "0" to torch on, show "ON", set the on drawable and
        // start the click sound.
        button.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals("ON", flash.statusText.getText().toString());
        assertEquals(R.drawable.on, shadowOf(button.getBackground()).getCreatedFromResId());
        assertTrue(flash.mediaPlayer.isPlaying());
        // The second click must reverse all three visible effects; the torch must end off.
        button.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals("Off", flash.statusText.getText().toString());
        assertEquals(R.drawable.off, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void soundOffTogglesTorchWithoutPlaying() {
        // soundValue "off" in the MyData preferences makes the screen skip creating a player at
        // all, while the torch still switches.
        app.getSharedPreferences("MyData", 0).edit().putString("soundValue", "off").commit();
        Earth_Flash_Activity flash = start(Earth_Flash_Activity.class);
        flash.flashButton.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertNull(flash.mediaPlayer);
    }

    @Test
    public void flashScreenShowsBatteryAndNavigates() {
        Earth_Flash_Activity flash = start(Earth_Flash_Activity.class);
        // A level of 37 on a scale of 50 gives 37 × 100 / 50 = 74 per cent.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 37).putExtra("scale", 50));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Battery Level Remaining: 74%", flash.batteryPercentageText.getText().toString());
        // The front-light button opens the bright display, a click on the root layout opens the
        // compass, and back returns to Main_Activity.
        flash.frontOffButton.performClick();
        assertEquals(Earth_BrightDisplayActivity.class.getName(), next(flash));
        flash.flashRootLayout.performClick();
        assertEquals(SaintsCompass.class.getName(), next(flash));
        flash.onBackPressed();
        assertEquals(Main_Activity.class.getName(), next(flash));
    }

    @Test
    public void withoutFlashShowsErrorDialog() {
        // Without the flash feature the screen shows its error dialog and never obtains a
        // CameraManager.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        Earth_Flash_Activity flash = start(Earth_Flash_Activity.class);
        assertEquals("Your device doesn't support  Flash Light!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(flash.cameraManager);
    }

    @Test
    public void trafficCyclesLampsAndBlinkingStopsAfterBack() throws Exception {
        Earth_Trafic trafic = start(Earth_Trafic.class);
        // Waits until all three traffic colours have been shown.
        assertEquals(colourSet(R.color.green, R.color.yellow, R.color.red), colours(trafic.backgroundLayout, 3));
        // colorIndex already points at the next colour, so the colour on screen is one step back
        // modulo 3. Adding 2 keeps the result non-negative: index 0 gives 2, the third colour.
        int shown = (Earth_Trafic.colorIndex + 2) % 3;
        assertEquals(app.getColor(trafic.colors[shown]), ((ColorDrawable) trafic.backgroundLayout.getBackground()).getColor());
        // Lamp images are in the same order as colors, and the lamp for the shown colour must be
        // visible.
        assertEquals(View.VISIBLE, new View[]{trafic.greenImage, trafic.yellowImage, trafic.redImage}[shown].getVisibility());
        // The blinking thread runs while the screen is up. Back must end it within 2 s, leave the
        // torch off and open Main_Activity.
        assertTrue(trafic.flashLightThread.isAlive());
        trafic.onBackPressed();
        trafic.flashLightThread.join(2000);
        assertFalse(trafic.flashLightThread.isAlive());
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(Main_Activity.class.getName(), next(trafic));
    }

    @Test
    public void leavingTrafficStopsItsTimerBlinkingAndPendingAd() throws Exception {
        // A placement present at setup lets the screen load a Unity ad.
        UnityAdsInventory.placements.add("Interstitial_Android");
        ActivityController<Earth_Trafic> controller = Robolectric.buildActivity(Earth_Trafic.class).setup();
        Earth_Trafic trafic = controller.get();
        UnityAdsInventory.placements.clear(); // no ad to reload, so a show would use up the loaded one
        // Waits for one colour tick so the timer is surely running before the screen is torn down.
        colours(trafic.backgroundLayout, 1);
        // Pause, stop and destroy must end the blinking thread within 2 s.
        controller.pause().stop().destroy();
        trafic.flashLightThread.join(2000);
        assertFalse(trafic.flashLightThread.isAlive());
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the background after destroy makes any later timer tick visible as a non-null
        // background.
        trafic.backgroundLayout.setBackground(null);
        // Half a second of real time gives a still-running timer thread the chance to post. The
        // four simulated seconds then let delayed main-looper work run, such as a pending ad show.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A background that is still null shows the timer stopped. The placement still being in
        // the loaded set shows that no ad was shown after the screen left.
        assertNull(trafic.backgroundLayout.getBackground());
        assertTrue(UnityAdsInventory.loaded.contains("Interstitial_Android"));
    }

    @Test
    public void newScreensShowTheirLight() throws Exception {
        // All six disco colours must appear within the wait.
        ActivityController<Earth_Disco> disco = Robolectric.buildActivity(Earth_Disco.class).setup();
        assertEquals(colourSet(R.color.red, R.color.green, R.color.bluedisco, R.color.yellow, R.color.colorAccent, R.color.disco_purple),
                colours(disco.get().backgroundLayout, 6));
        // The disco screen is destroyed before the candle screen starts, so only one flashing
        // screen runs at a time.
        disco.pause().stop().destroy();
        assertEquals(colourSet(R.color.candle_flame, R.color.candle_glow), colours(start(Earth_Candles.class).backgroundLayout, 2));
        // 1f is BRIGHTNESS_OVERRIDE_FULL, the maximum window brightness.
        assertEquals(1f, start(Earth_BrightDisplayActivity.class).getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void compassShowsHeadingFromSensors() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // Both sensors are added before the compass screen starts, so its lookups find them.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetic);
        SaintsCompass compass = start(SaintsCompass.class);
        // Gravity straight along z means the device lies flat and face up.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        // Worked through getRotationMatrix: field × gravity points along +y, so the matrix's first
        // row is (0, 1, 0) and its second is (-1, 0, 0). The azimuth atan2(1, 0) is 90°, and the
        // image turns the other way, to -90.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{-20, 0, -40}).build());
        assertEquals("90°", ((TextView) compass.findViewById(R.id.angle)).getText().toString());
        // Allows half a degree of floating-point slack on the rotation.
        assertEquals(-90f, compass.findViewById(R.id.imageViewCompass).getRotation(), 0.5f);
    }

    @Test
    public void compassWithoutSensorsToastsTwice() {
        // With no sensors added the screen finds neither and shows two toasts; the last one is the
        // missing-sensor message.
        start(SaintsCompass.class);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No Compass Sensor Found", ShadowToast.getTextOfLatestToast());
    }
}
