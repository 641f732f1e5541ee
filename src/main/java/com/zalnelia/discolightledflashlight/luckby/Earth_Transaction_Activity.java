/*
 * Shows a success animation loaded by Glide from the app assets, with a home card and the back
 * button both opening the main screen; only back also finishes this screen.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zalnelia.discolightledflashlight.R;
import com.bumptech.glide.Glide;

public class Earth_Transaction_Activity extends AppCompatActivity {


    @Override
    public void onBackPressed() {

        Intent i=new Intent(Earth_Transaction_Activity.this,Earth_Main_Activity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_activity_transaction);
        CardView CardView=findViewById(R.id.home);

        ImageView imageView = findViewById(R.id.img);
        // The GIF is read from the app's assets folder through a file URL.
        Glide.with(this).load("file:///android_asset/sucess.gif").into(imageView);

        CardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike back, this keeps the current screen on the back stack.
                startActivity(new Intent(Earth_Transaction_Activity.this, Earth_Main_Activity.class));
            }
        });
    }

}
