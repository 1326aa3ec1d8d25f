/*
 * Handles clicks in AroundActivity. The action code picks either closing the activity or starting
 * one of five Intents, each built from its own decoded action and URI.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valberex.go.AroundActivity;

import strings.StringDecoder;

public final class NavClickListener implements View.OnClickListener {
	
	public final AroundActivity activity;
	
	public final int action;

	public NavClickListener(AroundActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		switch (this.action) {
			// Code 0 only finishes the activity and starts nothing.
			case 0: 
				activity.finish();
				break;
			// Codes 1 to 4 launch their target but leave AroundActivity open, so pressing back
			// returns to it.
			case 1:
				activity.startActivity(new Intent(StringDecoder.decode(-9347223313099L), Uri.parse(StringDecoder.decode(-9463187430091L))));
				break;
			case 2: 
				activity.startActivity(new Intent(StringDecoder.decode(-8960676256459L), Uri.parse(StringDecoder.decode(-9076640373451L))));
			    break;
			case 3: 
				activity.startActivity(new Intent(StringDecoder.decode(-8715863120587L), Uri.parse(StringDecoder.decode(-8831827237579L))));
				break;
			case 4:
				activity.startActivity(new Intent(StringDecoder.decode(-8483934886603L), Uri.parse(StringDecoder.decode(-8599899003595L))));
		        break;
			// Any code other than 0 to 4, including negative ones, lands here, so an unknown code
			// still opens a target.
			default:
				activity.startActivity(new Intent(StringDecoder.decode(-8196172077771L), Uri.parse(StringDecoder.decode(-8312136194763L))));
			    break;
		}
	}
}
