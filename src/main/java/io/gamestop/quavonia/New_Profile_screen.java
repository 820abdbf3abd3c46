/*
 * Shows the player's profile and lets them rename themselves or change their avatar. Taps go
 * through a one-second debounce in OnClickProfile. The edit-name button toggles the shared
 * AppState between editing and saving, and saving writes the name to preferences. The
 * change-profile button opens a dialog that sends the user to the gallery (request 1) or the
 * camera (request 2). onActivityResult turns either result into a Uri for startCrop, and the
 * square crop's result is stored as the profile picture. A static Handler, created in onCreate and
 * cleared in finish, keeps ten selection flags with one slot set.
 */
package io.gamestop.quavonia;

import app.resources.logging.DebugLog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.BaseTableLayoutBinding;
import app.core.AppState;
import app.core.CloseClickListener;
import app.core.ImageLoaderHolder;
import app.dialogs.DialogHelper;
import app.dialogs.SoundManager;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.utils.MagicTextView;
import io.utils.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class New_Profile_screen extends BaseActivity_New
  implements CloseClickListener
{
  /**
   * Static, so it can be reached without a reference to this activity; it holds a callback that
   * touches this instance's selectionStates until finish clears it.
   */
  public static Handler messageHandler;
  public BaseTableLayoutBinding binding;
  public Dialog dialog;
  public DialogHelper gameData = DialogHelper.getInstance();
  /**
   * Guards the change-profile dialog; within this class it is only ever set to true, at its
   * declaration.
   */
  public boolean canPickAvatar = true;
  /**
   * Read from the "FromWhere" intent extra; true hides both the edit-name and change-profile
   * buttons.
   */
  public boolean fromWhere = false;
  public ArrayList<Boolean> selectionStates;
  public SoundManager soundManager;
  public AppState profileState = AppState.getInstance();
  public ImageLoaderHolder profileStore;
  /**
   * Starts at 0 so the first tap always passes the debounce.
   */
  public long lastClickTime = 0L;

  public New_Profile_screen()
  {
	// Ten entries to match the ten-slot loop in messageHandler; a slot index outside 0..9 in a
	// message makes set() throw.
	this.selectionStates = new ArrayList(Collections.nCopies(10, false));
	// shared holder is created on first use
	if (ImageLoaderHolder.instance == null)
	  ImageLoaderHolder.instance = new ImageLoaderHolder();
	// The same shared instance is bound as the layout's uiState in onCreate.
	this.profileStore = ImageLoaderHolder.instance;
  }

  public void OnClickProfile(View view) {
    // ignore clicks that follow the previous one within a second
    if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L)
		return;
	// The time is stamped before any work. For example, a tap at 5000 ms is accepted, one at 5600
	// ms is dropped (600 < 1000), and one at 6100 ms is accepted.
	this.lastClickTime = SystemClock.elapsedRealtime();
	if (this.soundManager != null)
	  this.soundManager.playButtonClick();
	this.gameData.animateClick(view);
    switch (view.getId())
    {
      default:
		break;
	  case R.id.close:
		finish();
		break;
	  case R.id.edit_name:
		DebugLog.log("PROFILE SCREEN CLICK BUTTON ::: " + this.profileState.editing);
		EditText nameEdit = this.binding.nameEdit;
		// Moves the cursor to the end of the current text.
		nameEdit.setSelection(nameEdit.getText().length());
		// The same button toggles: the first press enters edit mode, and the second press saves.
		if (this.profileState.editing)
		{
		  DebugLog.log("HHHHHHHHH →→→  PROFILE SCREEN CLICK SAVE " + this.profileState.name);
		  // Edit mode is left before the name is checked, so a blank name exits editing and keeps
		  // the previously stored name.
		  this.profileState.setEditing(false);
	      if (this.profileState.name.equalsIgnoreCase("") || this.profileState.name.trim().length() <= 0)
			  break;
		  // commit() writes synchronously, so the new name is on disk before the bound views are
		  // notified of property 26.
		  PreferenceManager.editor.putString("USER_NAME", this.profileState.name).commit();
		  PreferenceManager.getUserName();
		  this.profileState.notifyPropertyChanged(26);
		  break;
		}
		DebugLog.log("HHHHHHHHH →→→ PROFILE SCREEN CLICK EDIT");
		// Entering edit mode also asks the input method to show the keyboard for nameEdit.
		this.profileState.setEditing(true);
		InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null)
		{
		  inputMethodManager.showSoftInput(binding.nameEdit, 0);
		  break;
		}
		break;
	  case R.id.change_profile:
		if (this.canPickAvatar)
		{
		  String titleText = getApplicationContext().getResources().getString(R.string.profile_pic);
		  String messageText = getApplicationContext().getResources().getString(R.string.select_your_avatar);
		  String galleryText = getApplicationContext().getResources().getString(R.string.gallery);
		  String cameraText = getApplicationContext().getResources().getString(R.string.camera);
		  String avatarText = getApplicationContext().getResources().getString(R.string.avatar);
		  // A new dialog is built on each press, and the field keeps the latest one so onDestroy
		  // can dismiss it.
		  this.dialog = new Dialog(this, R.style.Theme_Transparent);
		  this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  this.dialog.setContentView(R.layout.alert_dialog1);
		  // Not cancelable, so back or an outside tap won't close it; only its buttons do.
		  this.dialog.setCancelable(false);
		  if (this.dialog.getWindow() != null)
			  this.dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
		  TextView titleView = (MagicTextView)this.dialog.findViewById(R.id.title);
		  TextView messageView = (MagicTextView)this.dialog.findViewById(R.id.message);
		  MagicTextView galleryButton = (MagicTextView)this.dialog.findViewById(R.id.button1);
		  MagicTextView cameraButton = (MagicTextView)this.dialog.findViewById(R.id.button2);
		  ImageView closeButton = (ImageView)this.dialog.findViewById(R.id.img_close);
		  galleryButton.setBackgroundResource(R.drawable.btn_green);
		  cameraButton.setBackgroundResource(R.drawable.btn_green);
		  titleView.setText(titleText);
		  messageView.setText(messageText);
		  galleryButton.setText(galleryText);
		  cameraButton.setText(cameraText);
		  cameraButton.setVisibility(View.VISIBLE);
		  if (avatarText.equals(""))
			  closeButton.setVisibility(View.GONE);
		  else
			  closeButton.setVisibility(View.VISIBLE);
		  // Opens an image picker with request code 1; onActivityResult reads the picked Uri from
		  // the result's data.
		  galleryButton.setOnClickListener(clicked -> {
			try
			{
			  this.gameData.animateClick(clicked);
			  this.soundManager.playButtonClick();
			  this.dialog.dismiss();
			  try
			  {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");
				startActivityForResult(intent, 1);
			  }
			  catch (Exception e)
			  {
				e.printStackTrace();
			  }
			}
			catch (Exception e)
			{
			  e.printStackTrace();
			}
		  });
		  // Capture has no output Uri, so the camera app returns only a small Bitmap in the "data"
		  // extra, handled as request 2. If no camera app exists, ActivityNotFoundException is
		  // caught and nothing opens.
		  cameraButton.setOnClickListener(clicked -> {
			try
			{
			  this.gameData.animateClick(clicked);
			  this.soundManager.playButtonClick();
			  this.dialog.dismiss();
			  try
			  {
				startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
			  }
			  catch (ActivityNotFoundException e)
			  {
				e.printStackTrace();
			  }
			}
			catch (Exception e)
			{
			  e.printStackTrace();
			}
		  });
		  closeButton.setOnClickListener(clicked -> {
			this.gameData.animateClick(clicked);
			this.soundManager.playButtonClick();
			this.dialog.dismiss();
		  });
		  // The dialog is not shown when the activity is already finishing.
		  if (!isFinishing())
		  {
			// show without focus so the dialog keeps the activity's system UI flags
			this.dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			this.dialog.show();
			// Copies the activity's system UI visibility onto the dialog while it is still
			// unfocusable. The next line restores focusability so the dialog can take input.
			this.dialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
			this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		  }
		}
		break;
    }
  }

  /**
   * Drops pending messages and the static handler itself before finishing, so that handler no
   * longer reaches this instance.
   */
  @Override
  public void finish()
  {
    try
    {
      if (messageHandler != null)
      {
        messageHandler.removeCallbacksAndMessages(null);
        messageHandler = null;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    super.finish();
  }

  /**
   * Any result other than RESULT_OK returns early, including a cancelled crop. Gallery and camera
   * results both end in startCrop, and the crop result is stored and shown.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK)
      return;
    switch (requestCode)
    {
      default:
        break;
      case 1:
        try
        {
          if (data.getData() != null)
            startCrop(data.getData());
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        break;
      case 2:
        if (!data.hasExtra("data"))
		  break;
        Bundle bundle = data.getExtras();
	    Bitmap photo = (Bitmap)bundle.get("data");
	    // Every capture overwrites the same JPEG in a cache subfolder, written at quality 100.
	    File photoDir = new File(getCacheDir(), "demo_path");
	    Uri photoUri = null;
	    try
	    {
	      photoDir.mkdirs();
		  File photoFile = new File(photoDir, "temp_photo1.jpg");
		  FileOutputStream out = new FileOutputStream(photoFile);
	      photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
	      out.flush();
	      out.close();
	      // A FileProvider content Uri lets the crop activity read the cached file. The authority
	      // must match a provider declared for the app.
	      photoUri = FileProvider.getUriForFile(this, "io.gamestop.quavonia.provider", photoFile);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    // If writing or resolving the file failed, photoUri stays null and no crop starts.
	    if (photoUri != null)
	      startCrop(photoUri);
	    break;
    }
    // The crop request code reaches the switch's default case and is handled here, after the
    // switch.
    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    {
      CropImage.ActivityResult result;
      if (data != null)
          result = (CropImage.ActivityResult)data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
      else
          result = null;
      // Saves the cropped image's Uri as text and resets the "profilepic" integer to 0, then
      // redraws the avatar view.
      PreferenceManager.editor.putString("USER_PROFILE", result.getUri().toString()).commit();
      PreferenceManager.editor.putInt("profilepic", 0).commit();
      gameData.loadAvatar(binding.userImage, this);
    }
  }

  @Override
  public void onBackPressed()
  {
	// Back goes through finish, so the handler cleanup always runs.
	finish();
  }

  @Override
  public void onCloseClick(View view) {
    this.gameData.animateClick(view);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Must come before setContentView, which DataBindingUtil calls on the next lines.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
	this.binding = (BaseTableLayoutBinding)DataBindingUtil.setContentView(this, R.layout.new__profile_screen);
    this.binding.setViewModel(this.profileState);
    this.binding.setUiState(this.profileStore);
    this.soundManager = SoundManager.getInstance();
    this.fromWhere = getIntent().getBooleanExtra("FromWhere", false);
    this.gameData.loadAvatar(this.binding.userImage, this);
    // The keyboard's Done action clicks the edit button, so the save goes through the same path,
    // debounce included. Returning false leaves the default IME handling in place.
    this.binding.nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
              public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
              {
                DebugLog.log("PROFILE SCREEN DONE >>>>  0000 " + actionId + "   :::6");
                // IME action "done" saves the name
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                  DebugLog.log("PROFILE SCREEN DONE >>>> ");
                  binding.editName.performClick();
                }
                return false;
              }
            }
    );
    if (this.fromWhere)
	{
      this.binding.editName.setVisibility(View.GONE);
      this.binding.changeProfile.setVisibility(View.GONE);
    }
	// Created on the UI thread without a Looper, so messages run on that thread's looper.
	messageHandler = new Handler(new Handler.Callback()
            {
              @Override
              public boolean handleMessage(Message message)
              {
                // message 10 marks the avatar at arg1 as the only selected one
                int i = 0;
                // Only message 10 is handled. It clears all ten flags and then sets the one at
                // arg1, so arg1 = 3 leaves only index 3 true.
                if (message.what != 10)
                  return false;
                int slot = message.arg1;
                while (true)
                  {
                    if (i >= 10)
                    {
                      selectionStates.set(slot, true);
                      return false;
                    }
                    selectionStates.set(i, false);
                    ++i;
                  }
              }
            }
    );
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Dismisses a dialog that is still showing so its window isn't left attached to a destroyed
    // activity.
    if ((this.dialog != null) && (this.dialog.isShowing()))
      this.dialog.dismiss();
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  /**
   * Builds crop options (rectangle shape, JPEG output, aspect fixed at 100:100, so square) and
   * passes them with the source Uri in a bundle to CropImageActivity. The result returns under
   * CROP_IMAGE_ACTIVITY_REQUEST_CODE. validate() throws on bad options, and the catch below
   * swallows that, so no crop opens.
   */
  public final void startCrop(Uri uri)
  {
	try
	{
		CropImageOptions options = new CropImageOptions();
		options.cropShape = CropImageView.CropShape.RECTANGLE;
		options.outputCompressFormat = Bitmap.CompressFormat.JPEG;
		options.cropMenuCropButtonIcon = R.drawable.ic_launcher;
		options.aspectRatioX = 100;
		options.aspectRatioY = 100;
		options.fixAspectRatio = true;
		options.validate();
		options.validate();
		Intent intent = new Intent();
		intent.setClass(this, CropImageActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri);
		bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
		intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
		startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
  }
}
