/*
 * Runs the luckby coin screens under Robolectric: home, withdraw, transaction history, spin,
 * scratch and the transaction result. setUp clears the state they share: AdManager's static
 * fields, the static spin counter, three preference files (mypref1 holds the spin limit and
 * mypref2 the scratch limit) and the transaction database, which it reseeds so each test starts at
 * 25000 coins. Helpers read views, the next started intent and the latest alert, and tests drive
 * clicks and the main looper against the screens' fixed strings.
 */
package com.zalnelia.discolightledflashlight.luckby;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.zalnelia.discolightledflashlight.AdManager;
import com.zalnelia.discolightledflashlight.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    private Context app;
    private DatabaseHelper db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These are static fields, so an ad, callback or spin count left by an earlier test is
        // cleared before any screen reads it.
        AdManager.interstitialAd = null;
        AdManager.callback = null;
        Earth_Spin_Activity.spinsLeft = 0;
        for (String pref : new String[] {"mypref1", "mypref2", "mypref3"}) {
            app.getSharedPreferences(pref, Context.MODE_PRIVATE).edit().clear().commit();
        }
        // Deleting the file before the helper opens it drops every earlier row, and the two seeds
        // then give 30000 - 5000 = 25000, the balance most asserts start from.
        app.deleteDatabase("tranjection.db");
        db = new DatabaseHelper(app);
        db.addTransaction(30000, "Spin");
        db.addTransaction(-5000, "Transfer Money");
    }

    private static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns and gives null when none is queued,
        // so each call checks one start and a missing start fails with an exception.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String alertMessage() {
        // Gives the most recently shown platform AlertDialog, so a test where no dialog appeared
        // fails here.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Stores today's date, in the dd-MM-yyyy form the history rows also show, with zero left,
     * which the spin and scratch screens treat as the day's limit used up.
     */
    private void limitReached(String pref) {
        app.getSharedPreferences(pref, Context.MODE_PRIVATE).edit()
                .putString("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()))
                .putInt("left", 0).commit();
    }

    private void withdraw(Earth_Withdraw_Activity activity, String coins, String number) {
        activity.coinInput.setText(coins);
        activity.numberInput.setText(number);
        activity.withdrawButton.performClick();
    }

    @Test
    public void homeShowsBalanceAndItsValue() {
        Earth_Main_Activity home = launch(Earth_Main_Activity.class);
        // 25000 coins show as 625.0 rupees at 40 coins to the rupee, printed as a double.
        assertEquals("25000", text(home, R.id.coin));
        assertEquals("625.0", text(home, R.id.rupee));
    }

    @Test
    public void withdrawStoresTransferAndHistoryListsEveryRow() {
        Earth_Withdraw_Activity activity = launch(Earth_Withdraw_Activity.class);
        assertEquals("25000", text(activity, R.id.coin1));
        // 20000 is both the minimum transfer and within the 25000 balance, so every check passes
        // and the transaction screen opens.
        withdraw(activity, "20000", "9876543210");
        assertEquals(Earth_Transaction_Activity.class.getName(), nextStarted(activity));

        Earth_Transaction_History history = launch(Earth_Transaction_History.class);
        // After the transfer the balance is 25000 - 20000 = 5000 coins, or 125.0 rupees.
        assertEquals("5000", text(history, R.id.coin));
        assertEquals("125.0", text(history, R.id.rupee));
        ListView list = history.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        // The two seeded rows plus the transfer, which is stored as a negative amount.
        assertEquals(3, adapter.getCount());
        View row = adapter.getView(2, null, list);
        assertEquals("3", ((TextView) row.findViewById(R.id.ifgbfdgd)).getText().toString());
        assertEquals("Transfer Money", ((TextView) row.findViewById(R.id.cat)).getText().toString());
        assertEquals("-20000", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        assertEquals(today, ((TextView) row.findViewById(R.id.date)).getText().toString());
    }

    @Test
    public void withdrawRefusesAmountsOverBalanceUnderMinimumOrUnparsable() {
        Earth_Withdraw_Activity activity = launch(Earth_Withdraw_Activity.class);
        String low = "Your balance is less than the value entered";
        // 30000 exceeds the 25000 balance and 100 is under the minimum, while 2e4, which the
        // screen does not read as a number, still gets the balance message.
        String[][] cases = {{"30000", low}, {"100", "Minimum Transfer Coin Limit Is 20000"}, {"2e4", low}};
        for (String[] c : cases) {
            withdraw(activity, c[0], "9876543210");
            assertEquals(c[0], c[1], alertMessage());
        }
        // None of the cases may open the next screen or change the stored balance.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("25000", db.getBalance());
    }

    @Test
    public void withdrawFlagsEmptyFields() {
        Earth_Withdraw_Activity activity = launch(Earth_Withdraw_Activity.class);
        withdraw(activity, "", "");
        assertEquals("Please Enter Coin Amount", activity.coinInput.getError().toString());
        assertEquals("Please Enter Mobile Number", activity.numberInput.getError().toString());
    }

    @Test
    public void rupeePreviewTurnsGreenFrom500() {
        Earth_Withdraw_Activity activity = launch(Earth_Withdraw_Activity.class);
        // 20000 / 40 = 500.0 reaches the 500 mark and shows green, while 19960 / 40 = 499.0 falls
        // short and shows red.
        activity.coinInput.setText("20000");
        assertEquals("500.0", activity.rupeeText.getText().toString());
        assertEquals(Color.parseColor("#FF4CAF50"), activity.rupeeText.getCurrentTextColor());
        activity.coinInput.setText("19960");
        assertEquals("499.0", activity.rupeeText.getText().toString());
        assertEquals(Color.RED, activity.rupeeText.getCurrentTextColor());
        // Text that is not a number shows 0 with no decimal part.
        activity.coinInput.setText("x");
        assertEquals("0", activity.rupeeText.getText().toString());
    }

    @Test
    public void spinSpendsOneAndTheWheelReportsAnItem() {
        Earth_Spin_Activity activity = launch(Earth_Spin_Activity.class);
        assertEquals("15", text(activity, R.id.left));
        final String[] stopped = new String[1];
        // This listener replaces the one the screen set, so the test captures the stopped item
        // itself.
        activity.wheel.setOnRotationListener(new SpinningWheelView.OnRotationListener<String>() {
            @Override
            public void onRotation() {
            }

            @Override
            public void onStopRotation(String item) {
                stopped[0] = item;
            }
        });
        // One click spends a spin at once: the label and mypref1's left count drop from 15 to 14
        // before the wheel stops.
        activity.findViewById(R.id.rotate).performClick();
        assertEquals("14", text(activity, R.id.left));
        assertEquals(14, app.getSharedPreferences("mypref1", Context.MODE_PRIVATE).getInt("left", -1));
        // The wheel's RotationTimer lasts 2000 to 3999 ms, so five simulated seconds outlast it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<String> items = Arrays.asList(app.getResources().getStringArray(R.array.dummy));
        // The item is the failure message, so a null or unknown item shows in the report.
        assertTrue(String.valueOf(stopped[0]), items.contains(stopped[0]));
    }

    @Test
    public void spinAtZeroShowsTheLimitAlert() {
        limitReached("mypref1");
        Earth_Spin_Activity activity = launch(Earth_Spin_Activity.class);
        // With mypref1 at zero for today, the click shows the limit alert and the count stays 0.
        activity.findViewById(R.id.rotate).performClick();
        assertEquals("Today Your Spin Limit Is Over , Better Luck Tomorrow.", alertMessage());
        assertEquals("0", text(activity, R.id.left));
    }

    @Test
    public void scratchShowsAValueFromItsList() {
        Earth_Scratch_Activity activity = launch(Earth_Scratch_Activity.class);
        assertEquals("15", text(activity, R.id.left));
        // Only membership in the product array is checked, not which value appears.
        assertTrue(Arrays.asList(activity.product).contains(text(activity, R.id.aaaaaaa)));
    }

    @Test
    public void scratchAtZeroAlertsAndOkOpensCoinsHome() {
        limitReached("mypref2");
        Earth_Scratch_Activity activity = launch(Earth_Scratch_Activity.class);
        assertEquals("Today Your Scratch Limit Is Over , Better Luck Tomorrow.", alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The OK handler's start is checked after the looper runs any posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Earth_Main_Activity.class.getName(), nextStarted(activity));
    }

    @Test
    public void homeChecksNetworkBeforeSpinAndWithdraw() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Earth_Main_Activity home = launch(Earth_Main_Activity.class);
        // The network is cut after launch, so only the click handlers meet the missing connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int id : new int[] {R.id.spin, R.id.withdraw}) {
            // Clearing the recorded dialogs makes a click that shows no alert fail, instead of
            // reading the earlier alert.
            ShadowAlertDialog.reset();
            home.findViewById(id).performClick();
            assertEquals("Please check your internet connectivity.", alertMessage());
        }
        assertNull(shadowOf(home).getNextStartedActivity());

        // A connected Wi-Fi network lets both clicks through to their screens.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        home.findViewById(R.id.spin).performClick();
        assertEquals(Earth_Spin_Activity.class.getName(), nextStarted(home));
        home.findViewById(R.id.withdraw).performClick();
        assertEquals(Earth_Withdraw_Activity.class.getName(), nextStarted(home));
    }

    @Test
    public void transactionShowsTheGifAndHomeOpensCoinsHome() {
        Earth_Transaction_Activity activity = launch(Earth_Transaction_Activity.class);
        ImageView image = activity.findViewById(R.id.img);
        // The cast holds because the image is set as a plain bitmap, and its size is pinned at 48
        // by 48.
        BitmapDrawable drawable = (BitmapDrawable) image.getDrawable();
        assertArrayEquals(new int[] {48, 48},
                new int[] {drawable.getBitmap().getWidth(), drawable.getBitmap().getHeight()});
        activity.findViewById(R.id.home).performClick();
        assertEquals(Earth_Main_Activity.class.getName(), nextStarted(activity));
    }
}
