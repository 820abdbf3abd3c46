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
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.BaseObservable;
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
  public static Handler messageHandler;
  public BaseTableLayoutBinding binding;
  public Dialog dialog;
  public DialogHelper gameData = DialogHelper.getInstance();
  public boolean canPickAvatar = true;
  public boolean fromWhere = false;
  public ArrayList<Boolean> selectionStates;
  public SoundManager adHelper;
  public AppState profileState = AppState.getInstance();
  public ImageLoaderHolder profileStore;
  public long lastClickTime = 0L;

  public New_Profile_screen()
  {
	this.selectionStates = new ArrayList(Collections.nCopies(10, false));
	// shared holder is created on first use
	if (ImageLoaderHolder.instance == null)
	  ImageLoaderHolder.instance = new ImageLoaderHolder();
	this.profileStore = ImageLoaderHolder.instance;
  }

  public void OnClickProfile(View view) {
    // ignore clicks that follow the previous one within a second
    if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L)
		return;
	this.lastClickTime = SystemClock.elapsedRealtime();
	if (this.adHelper != null)
	  this.adHelper.playButtonClick();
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
		EditText localEditText = this.binding.nameEdit;
		localEditText.setSelection(localEditText.getText().length());
		if (this.profileState.editing)
		{
		  DebugLog.log("HHHHHHHHH →→→  PROFILE SCREEN CLICK SAVE " + this.profileState.name);
		  this.profileState.setEditing(false);
	      if (this.profileState.name.equalsIgnoreCase("") || this.profileState.name.trim().length() <= 0)
			  break;
		  String str = this.profileState.name;
		  PreferenceManager.editor.putString("USER_NAME", str).commit();
		  BaseObservable localState = this.profileState;
		  PreferenceManager.getUserName();
		  localState.notifyPropertyChanged(26);
		  break;
		}
		DebugLog.log("HHHHHHHHH →→→ PROFILE SCREEN CLICK EDIT");
		this.profileState.setEditing(true);
		InputMethodManager localInputMethodManager = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (localInputMethodManager != null)
		{
		  localInputMethodManager.showSoftInput(binding.nameEdit, 0);
		  break;
		}
		break;
	  case R.id.change_profile:
		if (this.canPickAvatar)
		{
		  String str1 = getApplicationContext().getResources().getString(R.string.profile_pic);
		  String str2 = getApplicationContext().getResources().getString(R.string.select_your_avatar);
		  String str3 = getApplicationContext().getResources().getString(R.string.gallery);
		  String str4 = getApplicationContext().getResources().getString(R.string.camera);
		  String str5 = getApplicationContext().getResources().getString(R.string.avatar);
		  this.dialog = new Dialog(this, R.style.Theme_Transparent);
		  this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  this.dialog.setContentView(R.layout.alert_dialog1);
		  this.dialog.setCancelable(false);
		  if (this.dialog.getWindow() != null)
			  this.dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
		  TextView localTextView1 = (MagicTextView)this.dialog.findViewById(R.id.title);
		  TextView localTextView2 = (MagicTextView)this.dialog.findViewById(R.id.message);
		  MagicTextView localMagicTextView1 = (MagicTextView)this.dialog.findViewById(R.id.button1);
		  MagicTextView localMagicTextView2 = (MagicTextView)this.dialog.findViewById(R.id.button2);
		  ImageView localImageView = (ImageView)this.dialog.findViewById(R.id.img_close);
		  localMagicTextView1.setBackgroundResource(R.drawable.btn_green);
		  localMagicTextView2.setBackgroundResource(R.drawable.btn_green);
		  localTextView1.setText(str1);
		  localTextView2.setText(str2);
		  localMagicTextView1.setText(str3);
		  localMagicTextView2.setText(str4);
		  localMagicTextView2.setVisibility(View.VISIBLE);
		  if (str5.equals(""))
			  localImageView.setVisibility(View.GONE);
		  else
			  localImageView.setVisibility(View.VISIBLE);
		  localMagicTextView1.setOnClickListener(clicked -> {
			try
			{
			  this.gameData.animateClick(clicked);
			  this.adHelper.playButtonClick();
			  this.dialog.dismiss();
			  try
			  {
				Intent localIntent = new Intent("android.intent.action.PICK");
				localIntent.setType("image/*");
				startActivityForResult(localIntent, 1);
			  }
			  catch (Exception localException)
			  {
				localException.printStackTrace();
			  }
			}
			catch (Exception localException)
			{
			  localException.printStackTrace();
			}
		  });
		  localMagicTextView2.setOnClickListener(clicked -> {
			try
			{
			  this.gameData.animateClick(clicked);
			  this.adHelper.playButtonClick();
			  this.dialog.dismiss();
			  try
			  {
				startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 2);
			  }
			  catch (ActivityNotFoundException localException)
			  {
				localException.printStackTrace();
			  }
			}
			catch (Exception localException)
			{
			  localException.printStackTrace();
			}
		  });
		  localImageView.setOnClickListener(clicked -> {
			this.gameData.animateClick(clicked);
			this.adHelper.playButtonClick();
			this.dialog.dismiss();
		  });
		  if (!isFinishing())
		  {
			// show without focus so the dialog keeps the activity's system UI flags
			this.dialog.getWindow().setFlags(8, 8);
			this.dialog.show();
			this.dialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
			this.dialog.getWindow().clearFlags(8);
		  }
		}
		break;
    }
  }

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
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    super.finish();
  }

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    if (paramInt2 != -1)
      return;
    switch (paramInt1)
    {
      default:
        break;
      case 1:
        try
        {
          if (paramIntent.getData() != null)
            startCrop(paramIntent.getData());
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
        break;
      case 2:
        boolean b = paramIntent.hasExtra("data");
        if (!b)
		  break;
        Bundle localBundle = paramIntent.getExtras();
	    Bitmap localBitMap = (Bitmap)localBundle.get("data");
	    File localFile = new File(getCacheDir(), "demo_path");
	    Uri localUri = null;
	    try
	    {
	      localFile.mkdirs();
		  File localFile2 = new File(localFile, "temp_photo1.jpg");
		  FileOutputStream localFileOutputStream = new FileOutputStream(localFile2);
	      localBitMap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
	      localFileOutputStream.flush();
	      localFileOutputStream.close();
	      localUri = FileProvider.getUriForFile(this, "io.gamestop.quavonia.provider", localFile2);
	    }
	    catch (Exception localException1)
	    {
	      localException1.printStackTrace();
	    }
	    if (localUri != null)
	      startCrop(localUri);
	    break;
    }
    if (paramInt1 == 203)
    {
      CropImage.ActivityResult result;
      if (paramIntent != null)
          result = (CropImage.ActivityResult)paramIntent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
      else
          result = null;
      String str = result.getUri().toString();
      PreferenceManager.editor.putString("USER_PROFILE", str).commit();
      PreferenceManager.editor.putInt("profilepic", 0).commit();
      gameData.loadAvatar(binding.userImage, this);
    }
  }

  @Override
  public void onBackPressed()
  {
	finish();
  }

  @Override
  public void onCloseClick(View view) {
    this.gameData.animateClick(view);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
	this.binding = (BaseTableLayoutBinding)DataBindingUtil.setContentView(this, R.layout.new__profile_screen);
    this.binding.setViewModel(this.profileState);
    this.binding.setUiState(this.profileStore);
    this.adHelper = SoundManager.getInstance();
    this.fromWhere = getIntent().getBooleanExtra("FromWhere", false);
    this.gameData.loadAvatar(this.binding.userImage, this);
    this.binding.nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
              public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
              {
                DebugLog.log("PROFILE SCREEN DONE >>>>  0000 " + paramInt + "   :::6");
                // IME action "done" saves the name
                if (paramInt == 6)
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
	messageHandler = new Handler(new Handler.Callback()
            {
              @Override
              public boolean handleMessage(Message paramMessage)
              {
                // message 10 marks the avatar at arg1 as the only selected one
                int i = 0;
                if (paramMessage.what != 10)
                  return false;
                int x = paramMessage.arg1;
                while (true)
                  {
                    if (i >= 10)
                    {
                      selectionStates.set(x, true);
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
    if ((this.dialog != null) && (this.dialog.isShowing()))
      this.dialog.dismiss();
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  public final void startCrop(Uri paramUri)
  {
	try
	{
		CropImageOptions localOptions = new CropImageOptions();
		localOptions.cropShape = CropImageView.CropShape.RECTANGLE;
		localOptions.outputCompressFormat = Bitmap.CompressFormat.JPEG;
		localOptions.cropMenuCropButtonIcon = R.drawable.ic_launcher;
		localOptions.aspectRatioX = 100;
		localOptions.aspectRatioY = 100;
		localOptions.fixAspectRatio = true;
		localOptions.validate();
		localOptions.validate();
		Intent localIntent = new Intent();
		localIntent.setClass(this, CropImageActivity.class);
		Bundle localBundle = new Bundle();
		localBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", paramUri);
		localBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", localOptions);
		localIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", localBundle);
		startActivityForResult(localIntent, 203);
	}
	catch (Exception localException)
	{
		localException.printStackTrace();
	}
  }
}
