/*
 * Shows the rate dialog started by PromptUtil, holding the share text and file path passed as
 * extras, and records in RatePrefs whether the user rated, shared or cancelled before it closes.
 */
package com.melverio.api.promptclient.prompt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.melverio.api.promptclient.R;
import com.melverio.api.promptclient.util.RateUtil;
import com.melverio.api.promptclient.util.ShareUtil;

public class RateActivity extends Activity implements View.OnClickListener {

	public static final String SHARE_MSG = "msg";
	public static final String SHARE_FILE = "file";

	private String _msg;
	private String _path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The dialog theme is applied before super.onCreate and setContentView so the window is
		// built with it.
		setTheme(R.style.Theme_Dialog_NoTitle);
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        // Without extras both fields stay null and are passed on as null when sharing.
        if(intent != null){
        	_msg = intent.getStringExtra(SHARE_MSG);
        	_path = intent.getStringExtra(SHARE_FILE);
        }
        
        setContentView(R.layout.dialog_rate);
        
        ImageButton rateBtn = (ImageButton)findViewById(R.id.dialog_rate_btn);
        rateBtn.setOnClickListener(this);
        
        ImageButton shareBtn = (ImageButton)findViewById(R.id.dialog_share_btn);
        shareBtn.setOnClickListener(this);
        
        ImageButton cancelBtn = (ImageButton)findViewById(R.id.dialog_cancel_btn);
        cancelBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Rating and sharing both record true and cancelling records false; every branch closes
		// the dialog after recording.
		if(v.getId() == R.id.dialog_rate_btn){
			RateUtil.Rate(this);
			RatePrefs.onRateDialogBtnClicked(getApplicationContext(), true);
			finish();
		}else if(v.getId() == R.id.dialog_share_btn){
			ShareUtil.shareInternal(this, _msg, _path);
			RatePrefs.onRateDialogBtnClicked(getApplicationContext(), true);
			finish();
		}else if(v.getId() == R.id.dialog_cancel_btn){
			RatePrefs.onRateDialogBtnClicked(getApplicationContext(), false);
			finish();
		}
	}
	
}
