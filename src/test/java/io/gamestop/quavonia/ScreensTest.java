/*
 * Each test opens one screen, directly through Robolectric or by a dash board tap, drives it with
 * taps, typed text and handler messages, and checks what it stores in PreferenceManager, what it
 * shows and which activity it starts. Shared singletons such as DialogHelper and SoundManager are
 * read back to see dialogs, tables and queued sounds.
 */
package io.gamestop.quavonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;
import app.ui.BillingPurchaseListener;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import io.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

// The screens the dash board opens: profile, private table, settings, chips and the daily bonus.
public class ScreensTest extends AppTestCase {
    @Test
    public void theProfileSavesATypedNameKeepsItWhenEmptyAndStoresACroppedPhoto() throws Exception {
        New_Profile_screen profile = Robolectric.buildActivity(New_Profile_screen.class).setup().get();
        wait(1100);
        tap(profile.binding.editName);
        profile.binding.nameEdit.setText("Zed");
        wait(1100);
        // The second tap on editName saves the typed name to preferences and to the shown name.
        tap(profile.binding.editName);
        wait(100);
        assertEquals("Zed", PreferenceManager.getUserName());
        assertEquals("Zed", profile.binding.nameText.getText().toString());
        // A message with what 10 and arg1 3 on the static handler is expected to set
        // selectionStates entry 3.
        New_Profile_screen.messageHandler.obtainMessage(10, 3, 0).sendToTarget();
        wait(10);
        assertTrue(profile.selectionStates.get(3));

        wait(1100);
        tap(profile.binding.editName);
        // A name of only spaces is not saved; the earlier name stays.
        profile.binding.nameEdit.setText("  ");
        wait(1100);
        tap(profile.binding.editName);
        assertEquals("Zed", PreferenceManager.getUserName());

        // change photo, camera: the camera's picture goes through the cropper and becomes the avatar
        wait(1100);
        tap(profile.findViewById(R.id.change_profile));
        // button2 of the photo dialog picks the camera, started for a result with
        // ACTION_IMAGE_CAPTURE.
        tap(profile.dialog.findViewById(R.id.button2));
        ShadowActivity screen = Shadows.shadowOf(profile);
        Intent camera = screen.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        screen.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        // The screen then starts the cropper for a result; the test runs that activity itself and
        // hands its result back.
        ShadowActivity cropper = Shadows.shadowOf(Robolectric.buildActivity(CropImageActivity.class, crop).setup().get());
        assertEquals(Activity.RESULT_OK, cropper.getResultCode());
        screen.receiveResult(crop, cropper.getResultCode(), cropper.getResultIntent());
        CropImage.ActivityResult photo = cropper.getResultIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
        assertEquals(photo.getUri().toString(), PreferenceManager.getAvatarUrl());
        // The cropped file's URI becomes the avatar and the stored avatar resource id is reset to
        // 0.
        assertEquals(0, PreferenceManager.getAvatarResId());
        // Glide decodes the photo on its own threads
        for (int i = 0; i < 50 && !(profile.binding.userImage.getDrawable() instanceof BitmapDrawable); i++) {
            // Sleeping gives Glide's threads time and wait runs what they post to the main looper,
            // for at most 50 rounds.
            Thread.sleep(100);
            wait(100);
        }
        assertTrue(profile.binding.userImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void thePrivateTableTakesModePointsAndBetThenStartsTheTable() {
        PreferenceManager.setChips(200000);
        PrivateTable table = Robolectric.buildActivity(PrivateTable.class).setup().get();
        tap(table.findViewById(R.id.mode_quavonia));
        wait(10);
        // Quavonia mode fixes the target at 7 and disables both point choices.
        assertTrue(table.binding.point7.isChecked());
        assertFalse(table.binding.point4.isEnabled());
        assertFalse(table.binding.point7.isEnabled());
        table.binding.seekBar.setProgress(50);
        wait(10);
        assertEquals("50000", table.binding.betValue.getText().toString());
        tap(table.findViewById(R.id.create_table));
        Intent intent = Shadows.shadowOf(table).getNextStartedActivity();
        assertEquals(NewPlaying.class.getName(), intent.getComponent().getClassName());
        // Creating the table records it as entry 0 of DialogHelper's tables with that bet and
        // target, and sets the shared game mode.
        assertEquals(50000, DialogHelper.getInstance().tables.get(0).bet);
        assertEquals(7, DialogHelper.getInstance().tables.get(0).targetScore);
        assertEquals("quavonia_mode", DialogHelper.getInstance().gameMode);

        PreferenceManager.setChips(600);
        PrivateTable poor = Robolectric.buildActivity(PrivateTable.class).setup().get();
        tap(poor.findViewById(R.id.create_table));
        // With only 600 chips, create shows the out-of-chips alert instead.
        assertTrue(DialogHelper.getInstance().alertDialog.isShowing());
        assertEquals(poor.getString(R.string.out_of_chips), ((TextView) DialogHelper.getInstance().alertDialog.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void settingsShowTheStoredValuesAndATapTurnsTheSoundOff() throws Exception {
        DashBoard dash = startDashBoard();
        tap(dash.findViewById(R.id.setting_btn));
        NewSettingScreen settings = next(dash, NewSettingScreen.class);
        assertTrue(settings.binding.soundSwitch.isChecked());
        assertFalse(settings.binding.vibrateSwitch.isChecked());
        tap(settings.binding.soundIcon);
        wait(10);
        // One tap on the sound icon turns sound off both in preferences and on the switch.
        assertFalse(PreferenceManager.isSoundEnabled());
        assertFalse(settings.binding.soundSwitch.isChecked());
        SoundManager sounds = SoundManager.getInstance();
        // soundPool is static and may still be null just after getInstance, so it is polled for up
        // to about 2 seconds.
        for (int i = 0; i < 100 && SoundManager.soundPool == null; i++) {
            Thread.sleep(20);
        }
        sounds.playButtonClick();
        ShadowLooper soundThread = Shadows.shadowOf(sounds.handler.getLooper());
        assertTrue(soundThread.isIdle());

        // a sound still queued when the pool is released plays on the pool it was posted for
        wait(1100);
        tap(settings.binding.soundIcon);
        wait(10);
        assertTrue(PreferenceManager.isSoundEnabled());
        // Pausing the sound looper keeps the click queued until after releaseSoundPool; idle then
        // runs it, and the queue must end empty.
        soundThread.pause();
        sounds.playButtonClick();
        sounds.releaseSoundPool();
        soundThread.idle();
        assertTrue(soundThread.isIdle());
    }

    @Test
    public void theChipShopListsThePacksSellsNothingHereAndCreditsAPurchase() {
        DashBoard dash = startDashBoard();
        tap(dash.findViewById(R.id.ivChipBg));
        New_BuyChips shop = next(dash, New_BuyChips.class);
        RecyclerView list = shop.findViewById(R.id.recyclerChipsList);
        assertEquals(5, list.getAdapter().getItemCount());
        long chips = PreferenceManager.getChips();
        shop.onItemClick(list, shop.chipItems.get(0));
        // Tapping a pack here leaves the chip count unchanged.
        assertEquals(chips, PreferenceManager.getChips());
        // A completed purchase of this product id adds 100000 chips and shows an alert.
        new BillingPurchaseListener(shop).onProductPurchased("gamestop.bidwhist2", null);
        assertEquals(chips + 100000, PreferenceManager.getChips());
        assertTrue(DialogHelper.getInstance().alertDialog.isShowing());
    }

    @Test
    public void theDailyBonusCreditsOnceADayAndAdvancesTheStreak() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Calendar's arithmetic also moves the year at a year's start, so year, day of year and
        // day of month stay consistent; commit writes before the dash board reads them.
        PreferenceManager.editor.putInt("FIRST_TIME", 1).putInt("COLLECT_YEAR", yesterday.get(Calendar.YEAR))
                .putInt("COLLECT_DAY", yesterday.get(Calendar.DAY_OF_YEAR)).putInt("COLLECT_DATE", yesterday.get(Calendar.DAY_OF_MONTH)).commit();
        PreferenceManager.setBonusDay(1);
        long chips = PreferenceManager.getChips();
        DashBoard dash = startDashBoard();
        // The dash board opens the daily bonus by itself, since yesterday's collection with bonus
        // day 1 makes day 2 due.
        DailyBonus3 bonus = next(dash, DailyBonus3.class);
        assertEquals("Day 2", bonus.dayText.getText().toString());
        tap(bonus.collectButton);
        wait(10);
        assertEquals(chips + 1000, PreferenceManager.getChips());
        assertEquals(2, PreferenceManager.getBonusDay());
        TextView message = DialogHelper.getInstance().alertDialog.findViewById(R.id.message);
        assertTrue(message.getText().toString().startsWith(dash.getString(R.string.you_have_collected) + " 1000"));

        DailyBonus3 again = Robolectric.buildActivity(DailyBonus3.class).setup().get();
        // A second bonus screen the same day leaves collect untappable.
        assertFalse(canTap(again.collectButton));
    }
}
