/*
 * Picks check-in and check-out dates from two DatePickers. On confirm it writes them as
 * zero-padded text to the "date" preferences file, refusing a check-out that is not after
 * check-in.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

import java.util.Locale;

/**
 * 选择入住与离店日期，存入偏好"date"（"dateIn"、"dateOut"）
 */
public class SelectHotelDataActivity extends BaseActivity {

    public static void Open(Context context) {
        context.startActivity(new Intent(context, SelectHotelDataActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hotel_date);
        setTitle("选择日期");
        final DatePicker in = (DatePicker) findViewById(R.id.dp_date_in);
        final DatePicker out = (DatePicker) findViewById(R.id.dp_date_out);
        findViewById(R.id.btn_date_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateIn = format(in), dateOut = format(out);
                // Comparing strings works because format pads every part to a fixed width, so text
                // order equals date order. Equal dates give 0 and are rejected too.
                if (dateOut.compareTo(dateIn) <= 0) {
                    Toast.makeText(SelectHotelDataActivity.this, "离店日期须晚于入住日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // apply updates the in-memory preferences at once and saves to disk in the
                // background.
                getSharedPreferences("date", MODE_PRIVATE).edit().putString("dateIn", dateIn).putString("dateOut", dateOut).apply();
                finish();
            }
        });
    }

    private static String format(DatePicker picker) {
        // DatePicker months start at 0, hence the +1. For example, month index 8 with day 5 gives
        // "-09-05"; without padding, "9" would sort after "10".
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}
