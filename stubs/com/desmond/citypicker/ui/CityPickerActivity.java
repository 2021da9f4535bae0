// Stand-in for the CityPicker library's picker screen (desmond CityPicker, not served): lists the
// cities of its data file (cities.txt beside this package, one name a line), shows the
// "locationCity" extra on top, and returns the tapped city as the Parcelable "SELECTED_RESULT".
package com.desmond.citypicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.desmond.citypicker.bean.BaseCity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        String locationCity = getIntent().getStringExtra("locationCity");
        if (locationCity != null) {
            TextView header = new TextView(this);
            header.setText("定位城市：" + locationCity);
            header.setPadding(32, 32, 32, 32);
            header.setOnClickListener(v -> select(locationCity));
            listView.addHeaderView(header, null, false);
        }
        List<String> cities = readCities();
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        listView.setOnItemClickListener((parent, view, position, id) ->
                select((String) parent.getItemAtPosition(position)));
        setContentView(listView);
    }

    private void select(String city) {
        Intent data = new Intent();
        data.putExtra("SELECTED_RESULT", new BaseCity(city));
        setResult(RESULT_OK, data);
        finish();
    }

    private static List<String> readCities() {
        List<String> cities = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                CityPickerActivity.class.getResourceAsStream("/com/desmond/citypicker/cities.txt"),
                StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    cities.add(line.trim());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return cities;
    }
}
