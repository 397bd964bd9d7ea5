/*
 * Reads the city.json asset as UTF-8 text and turns its array of provinces, each holding a city
 * array, into one AddressEntity. It also writes a string to a file as Base64. loadCityData opens
 * the asset through openAssetStream, joins its lines and hands the text to parseCityJson.
 * parseCityJson fills three lists in step, one entry per province. saveStringToFile is separate
 * from this loading path and shares no state with it.
 */
package com.renberia.life.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.renberia.life.entity.AddressEntity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityDataLoader {
    /**
     * Lines are joined with no separator, so the line breaks in the asset are dropped before
     * parsing. If opening or reading fails, the stack trace is printed and whatever text was read
     * so far is still parsed.
     */
    public static AddressEntity loadCityData(Context mContext){
        StringBuffer sb = new StringBuffer();
        try {
            InputStream is = CityDataLoader.openAssetStream(mContext, "city.json");
            InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(inputStreamReader);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            is.close();
            br.close();
            inputStreamReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return parseCityJson(sb.toString());
    }

    /**
     * Opens a file from the app's assets through the context's resources; the caller must close
     * the returned stream.
     */
    public static InputStream openAssetStream(Context mContext, String fileName) throws IOException {
        return mContext.getResources().getAssets().open(fileName);
    }

    /**
     * Builds three lists that share indexes: for province i, city.get(i) is the province entity
     * with its city entities, provinceNameList.get(i) is its name, and cityNameList.get(i) holds
     * its city names in the same order as those entities. Every province and city object must
     * carry aid, code, name and pid strings, and every province also needs a city array.
     */
    private static AddressEntity parseCityJson(String json){
        AddressEntity addressEntity = new AddressEntity();
        List<AddressEntity> city = new ArrayList<>(); // 所有的省份
        ArrayList<String> provinceNameList = new ArrayList<>();
        ArrayList<ArrayList<String>> cityName = new ArrayList<>();
        try {
            // All setters on addressEntity run only after the loop, so any JSONException returns
            // an entity with none of the lists set rather than a partial result. That includes one
            // raised by empty text or by a single missing key.
            JSONArray cityJsonArray = new JSONArray(json);
            for (int i = 0; i < cityJsonArray.length(); i++) {
                JSONObject provinceJson = cityJsonArray.getJSONObject(i);
                AddressEntity province = new AddressEntity();
                ArrayList<String> cityList = new ArrayList<>();
                List<AddressEntity> cityEntityList = new ArrayList<>();
                JSONArray cityArr = provinceJson.getJSONArray("city");
                // get city data
                for (int index = 0; index < cityArr.length(); index ++) {
                    JSONObject cityJson = cityArr.getJSONObject(index);
                    AddressEntity cityEntity = new AddressEntity();
                    String aid = cityJson.getString("aid");
                    String code1 = cityJson.getString("code");
                    String pname = cityJson.getString("name");
                    String pid = cityJson.getString("pid");
                    cityEntity.setAid(aid);
                    cityEntity.setCode(code1);
                    cityEntity.setName(pname);
                    cityEntity.setPid(pid);
                    cityEntityList.add(cityEntity);
                    // The name is added in the same iteration as its entity, so the name list and
                    // the entity list keep matching indexes.
                    cityList.add(pname);
                }
                // get province data
                String aid = provinceJson.getString("aid");
                String code = provinceJson.getString("code");
                String name = provinceJson.getString("name");
                String pid = provinceJson.getString("pid");
                province.setAid(aid);
                province.setCode(code);
                province.setName(name);
                province.setPid(pid);
                province.setCity(cityEntityList);
                city.add(province);
                provinceNameList.add(name);
                cityName.add(cityList);
            }
            addressEntity.setCity(city);
            addressEntity.setProvinceNameList(provinceNameList);
            addressEntity.setCityNameList(cityName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return addressEntity;
    }


    /**
     * 将字符串的UTF-8字节编码后写入指定目录下的文件，已存在的同名文件会被删除
     */
    @NonNull
    public static File saveStringToFile(String json, String dir, String fileName) throws IOException {
        File filePath = new File(dir);
        if(!filePath.exists()){
            filePath.mkdirs();
        }
        File mFileName = new File(filePath, fileName);
        if (mFileName.exists()){
            mFileName.delete();
        }

        InputStream is = null;
        FileOutputStream os = null;
        byte[] b = new byte[2048];
        int length;
        // The file receives the Base64 text of the UTF-8 bytes, not the raw bytes. For example
        // "ab" is written as the four characters YWI=, so a reader must Base64-decode before
        // decoding UTF-8.
        byte[] encodeBytes = Base64.encodeBase64(json.getBytes("UTF-8"));
        try {
            is = new ByteArrayInputStream(encodeBytes);
            os = new FileOutputStream(mFileName);
            // Copies in 2048-byte chunks until read returns -1 at the end of the in-memory stream.
            while ((length = is.read(b)) !=  -1) {
                os.write(b, 0, length);
            }
            os.flush();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
        return mFileName;
    }
}
