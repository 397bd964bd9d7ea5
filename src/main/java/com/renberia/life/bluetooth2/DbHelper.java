/*
 * Defines the SQLite schema for the local store in the file aiQiWu.db at schema version 14. Every
 * table has an autoincrement _id and a current_uid column, and most keep their payload in a TEXT
 * body column. A new file gets every table in its latest shape from onCreate in one pass. An older
 * file goes through onUpgrade, which gathers one array of SQL statements per version from the
 * private builder methods and runs them in version order, catching failures one statement at a
 * time. Three values must agree: the version passed to the constructor, the number of entries in
 * the upgrade list, and the loop bound in onUpgrade.
 */
package com.renberia.life.bluetooth2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravavio.comm.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper calls onCreate when the file has no schema yet and onUpgrade when its stored
 * version is lower than the one given to the constructor; once the stored version matches, neither
 * runs again.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * On first open, the helper compares 14 with the version stored in the file, and a lower
     * stored value reaches onUpgrade as oldVersion; the null cursor factory selects the default
     * cursors.
     */
    public DbHelper(Context context) {
        // 版本号有变化会自动调用onUpgrade方法
        super(context, "aiQiWu.db", null, 14);
    }

    /**
     * Builds the full version 14 schema directly, so a fresh install never passes through the
     * upgrade steps. Any table or column added to an upgrade step must also appear here, or new
     * installs and upgraded installs end up with different schemas. Every table except t_msg has a
     * mid column, and it is UNIQUE in all of them except t_music and t_music_card, so a second row
     * with the same mid breaks the constraint unless the writer picks a conflict strategy.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 对话框表
        db.execSQL("CREATE TABLE t_msg(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,speak_type TEXT" + ",state TEXT"
                + ",content TEXT" + ",npc_name TEXT" + ",npc_head TEXT"
                + ",msg_type TEXT" + ",attitude TEXT" + ",data_key TEXT"
                + ",expire TEXT" + ",showTime TEXT" + ",timestamp TEXT"
                + ",service TEXT" + ",data TEXT);");
        // 机票表
        db.execSQL("CREATE TABLE t_air_ticket(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,index_ TEXT,total TEXT,next TEXT"
                + ",cabin TEXT" + ",price TEXT"
                + ",source_data TEXT,relevance_id TEXT,select_position TEXT,return_trip TEXT,body TEXT);");

        // 火车表
        db.execSQL("CREATE TABLE t_train_ticket(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");

        // 地点搜索表
        db.execSQL("CREATE TABLE t_map_poi(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");

        // 线路规划表
        db.execSQL("CREATE TABLE t_map_direction(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE"
                + ",avoid_road TEXT"
                + ",bus_strategy TEXT"
                + ",destination_gps TEXT"
                + ",destination_name TEXT"
                + ",direction_type TEXT"
                + ",driving_strategy TEXT"
                + ",number TEXT"
                + ",open_navigation TEXT"
                + ",origin_gps TEXT"
                + ",origin_name TEXT"
                + ",programme TEXT"
                + ",province TEXT" + ",duration TEXT"
                + ",distance TEXT"
                + ",strategy_str TEXT"
                + ",expire TEXT"
                + ",truck_strategy TEXT);");

        // 导航表
        db.execSQL("CREATE TABLE t_map_navigation(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE"
                + ",avoid_road TEXT"
                + ",bus_strategy TEXT"
                + ",destination_gps TEXT"
                + ",destination_name TEXT"
                + ",direction_type TEXT"
                + ",driving_strategy TEXT"
                + ",number TEXT"
                + ",open_navigation TEXT"
                + ",origin_gps TEXT"
                + ",origin_name TEXT"
                + ",programme TEXT"
                + ",province TEXT"
                + ",truck_strategy TEXT);");

        // 天气表
        db.execSQL("CREATE TABLE t_weather(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");

        // 酒店表
        db.execSQL("CREATE TABLE t_hotel(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");
        // 机票表(mi)
        db.execSQL("CREATE TABLE t_air_ticket_mi(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,aid TEXT,body TEXT);");
        // 打车
        db.execSQL("CREATE TABLE t_taxi(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);");
        // 音乐和音乐卡片
        db.execSQL("CREATE TABLE t_music(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT,name TEXT," +
                "image_big TEXT," +
                "image_middle TEXT," +
                "image_small TEXT,location_id TEXT,global_id TEXT," +
                "url TEXT,path TEXT,duration TEXT,fileSize TEXT," +
                "Artist TEXT,source TEXT,type TEXT,category_type TEXT," +
                "fileName TEXT,albumId TEXT,pay_type TEXT,free_section TEXT," +
                "package_id TEXT,price TEXT,all_sections TEXT,albumName TEXT," +
                "file_hash TEXT,search_key TEXT,favorite_id TEXT,style TEXT,play_time TEXT);");
        // mid is not UNIQUE here or in t_music, so several rows may share one mid in these two
        // tables.
        db.execSQL("CREATE TABLE t_music_card(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT,body TEXT);");

        //电话联系人(电话处理)
        db.execSQL("CREATE TABLE t_call_contact(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");
        //手机充值
        db.execSQL("CREATE TABLE t_telephone_charge(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");

        //物流查询
        db.execSQL("CREATE TABLE t_delivery(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);");
        // 星座
        db.execSQL("CREATE TABLE t_constellation(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,fortune TEXT,singe TEXT,lovers_disc TEXT);");
        // 电影卡片还有电影院
        db.execSQL("CREATE TABLE t_movie(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");
        db.execSQL("CREATE TABLE t_movie_cinema(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");

        // 事项
        db.execSQL("CREATE TABLE t_matter(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);");
        // 新闻
        db.execSQL("CREATE TABLE t_news(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");
        // 闹钟
        db.execSQL("CREATE TABLE t_alarm(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);");
        // 闹钟列表
        db.execSQL("CREATE TABLE t_alarm_list(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);");
        // 事项列表
        db.execSQL("CREATE TABLE t_matter_list(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);");

        // 推荐表
        db.execSQL("CREATE TABLE t_recommend(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");
        // 收藏表
        db.execSQL("CREATE TABLE t_collection(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);");
        // 美食卡片表
        db.execSQL("CREATE TABLE t_food_card(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);");
        // 景点卡片
        db.execSQL("CREATE TABLE t_scenery(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);");
    }

    /**
     * The upgrade steps alter t_msg and t_air_ticket but never create them, nor the train, map,
     * weather or hotel tables. Those tables are only ever created by onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Entry i - 1 holds the statements that bring the schema to version i, so the order of
            // the adds below is the version order. Inserting or removing an entry moves every
            // later version to the wrong index.
            List<String[]> members = new ArrayList<String[]>();
            // 版本一

            members.add(getAirTicketMiStatements());

            // 版本2

            members.add(getMsgDataKeyStatements());

            // 版本3

            members.add(getAirTicketCabinStatements());

            // 版本4

            members.add(getMsgExpireStatements());

            // 版本5

            members.add(getMusicTaxiTablesStatements());

            // 版本6

            members.add(getAirTicketSelectStatements());

            // 版本7

            members.add(getTelephoneDeliveryStatements());

            // 版本8

            members.add(getMovieTablesStatements());

            // 版本9

            members.add(getMatterAlarmStatements());
            // 版本10

            members.add(getRecommendCollectionStatements());
            // 版本11

            members.add(getMsgNpcColumnStatements());

            // 版本12
            members.add(getFoodCardSceneryStatements());
            // 版本13
            members.add(getMusicFileHashStatements());
            // 版本14
            members.add(getMusicFavoriteStatements());

            LogUtil.i("oldVersion :" + oldVersion);
            LogUtil.i("newVersion :" + newVersion);

            // All fourteen entries above are added unconditionally, so this check passes and the
            // loop reads indexes 0 to 13.
            if (members.size() > 0) {
                // The loop starts at the entry for oldVersion itself and ends at the fixed bound
                // 14, not at newVersion. For oldVersion 12 it runs i = 12, 13 and 14, reading
                // indexes 11, 12 and 13: the food card and scenery step, the file hash step and
                // the favorite step.
                for (int i = oldVersion; i <= 14; i++) {
                    // oldVersion is at least 1 here, because a file without a version goes to
                    // onCreate, so i - 1 stays within 0 to 13.
                    String[] values = members.get(i - 1);
                    for (String value : values) {
                        // Each statement is tried on its own. One that fails, such as a CREATE for
                        // an existing table or an ADD COLUMN for a column that is already present,
                        // is printed and skipped, and the rest of the step and later steps still
                        // run.
                        try {
                            LogUtil.i("value :" + value);
                            db.execSQL(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

        } catch (Exception e) {
            // Reached only by a failure outside the per-statement catch, such as an index past the
            // list end. It stops the remaining steps, yet onUpgrade still returns normally, so the
            // helper records the new version.
            e.printStackTrace();
        }
    }

    /**
     * Version 1 step: creates t_air_ticket_mi with the same columns that onCreate gives it.
     */
    private String[] getAirTicketMiStatements() {
        String[] value = new String[1];
        value[0] = "CREATE TABLE t_air_ticket_mi(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,aid TEXT,body TEXT);";
        return value;
    }

    /**
     * Version 2 step. Columns added later as VARCHAR get TEXT affinity in SQLite, matching the
     * TEXT columns that onCreate declares.
     */
    private String[] getMsgDataKeyStatements() {
        String[] value = new String[1];
        value[0] = "ALTER TABLE t_msg ADD COLUMN data_key VARCHAR";
        return value;
    }

    /**
     * Version 3 step: adds two columns to t_air_ticket, run as separate statements so one can fail
     * without blocking the other.
     */
    private String[] getAirTicketCabinStatements() {
        String[] value = new String[2];
        value[0] = "ALTER TABLE t_air_ticket ADD COLUMN cabin VARCHAR";
        value[1] = "ALTER TABLE t_air_ticket ADD COLUMN price VARCHAR";
        return value;
    }

    /**
     * Version 4 step: adds the expire column to t_msg.
     */
    private String[] getMsgExpireStatements() {
        String[] value = new String[1];
        value[0] = "ALTER TABLE t_msg ADD COLUMN expire VARCHAR";
        return value;
    }

    /**
     * Version 5 step: creates t_music with every column that later steps also add. On a database
     * that ran this step, the t_music ADD COLUMN statements of versions 6, 9, 13 and 14 fail with
     * a duplicate column and are skipped by the per-statement catch.
     */
    private String[] getMusicTaxiTablesStatements() {
        String[] value = new String[4];
        value[0] = "CREATE TABLE t_music(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT,name TEXT,image_big TEXT,image_middle TEXT,image_small TEXT,"
                + "location_id TEXT,global_id TEXT,url TEXT,path TEXT,duration TEXT,fileSize TEXT,Artist TEXT"
                + ",source TEXT,type TEXT,category_type TEXT,fileName TEXT,albumId TEXT,pay_type TEXT,free_section TEXT"
                + ",package_id TEXT,price TEXT,all_sections TEXT,albumName TEXT,file_hash TEXT,search_key TEXT,"
                + "favorite_id TEXT,style TEXT,play_time TEXT);";
        value[1] = "CREATE TABLE t_music_card(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT,body TEXT);";
        value[2] = "CREATE TABLE t_taxi(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);";

        // t_call_contact is created in this step along with the music and taxi tables.
        value[3] = "CREATE TABLE t_call_contact(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT);";
        return value;
    }

    /**
     * Version 6 step. category_type already exists when t_music came from the version 5 step, so
     * the first statement fails there, while the two t_air_ticket columns are still added.
     */
    private String[] getAirTicketSelectStatements() {
        String[] value = new String[3];
        value[0] = "ALTER TABLE t_music ADD COLUMN category_type VARCHAR";
        value[1] = "ALTER TABLE t_air_ticket ADD COLUMN select_position VARCHAR";
        value[2] = "ALTER TABLE t_air_ticket ADD COLUMN return_trip VARCHAR";
        return value;
    }

    /**
     * Version 7 step: adds showTime to t_msg and creates the telephone charge, delivery and
     * constellation tables.
     */
    private String[] getTelephoneDeliveryStatements() {
        String[] values = new String[4];
        values[0] = "ALTER TABLE t_msg ADD COLUMN showTime VARCHAR";
        values[1] = "CREATE TABLE t_telephone_charge(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);";
        values[2] = "CREATE TABLE t_delivery(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);";
        values[3] = "CREATE TABLE t_constellation(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,fortune TEXT,singe TEXT,lovers_disc TEXT);";
        return values;
    }

    /**
     * Version 8 step: creates the movie and movie cinema tables.
     */
    private String[] getMovieTablesStatements() {
        String[] values = new String[2];
        values[0] = "CREATE TABLE t_movie(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);";
        values[1] = "CREATE TABLE t_movie_cinema(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);";
        return values;
    }

    /**
     * Version 9 step: five table creations followed by five t_music columns. All ten run
     * independently, so their order inside the array does not affect the result.
     */
    private String[] getMatterAlarmStatements() {
        String[] values = new String[10];
        values[0] = "CREATE TABLE t_matter(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);";
        values[1] = "CREATE TABLE t_news(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT);";
        values[2] = "CREATE TABLE t_alarm(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);";
        values[3] = "CREATE TABLE t_alarm_list(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);";
        values[4] = "CREATE TABLE t_matter_list(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);";
        values[5] = "ALTER TABLE t_music ADD COLUMN pay_type VARCHAR";
        values[6] = "ALTER TABLE t_music ADD COLUMN free_section VARCHAR";
        values[7] = "ALTER TABLE t_music ADD COLUMN package_id VARCHAR";
        values[8] = "ALTER TABLE t_music ADD COLUMN price VARCHAR";
        values[9] = "ALTER TABLE t_music ADD COLUMN all_sections VARCHAR";
        return values;
    }

    /**
     * Version 10 step: creates the recommend and collection tables.
     */
    private String[] getRecommendCollectionStatements() {
        String[] value = new String[2];
        value[0] = "CREATE TABLE t_recommend(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);";
        value[1] = "CREATE TABLE t_collection(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT);";
        return value;
    }

    /**
     * Version 11 step: adds npc_name and npc_head to t_msg.
     */
    private String[] getMsgNpcColumnStatements() {
        String[] value = new String[2];
        value[0] = "ALTER TABLE t_msg ADD COLUMN npc_name VARCHAR";
        value[1] = "ALTER TABLE t_msg ADD COLUMN npc_head VARCHAR";
        return value;
    }

    /**
     * Version 12 step: creates the food card and scenery tables, each with an expire column.
     */
    private String[] getFoodCardSceneryStatements() {
        String[] value = new String[3];
        value[0] = "CREATE TABLE t_food_card(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);";
        value[1] = "CREATE TABLE t_scenery(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "current_uid TEXT,mid TEXT UNIQUE,body TEXT,expire TEXT);";
        // Adds the data column that onCreate puts at the end of t_msg.
        value[2] = "ALTER TABLE t_msg ADD COLUMN data VARCHAR";
        return value;
    }

    /**
     * Version 13 step: adds file_hash and search_key to t_music.
     */
    private String[] getMusicFileHashStatements() {
        String[] value = new String[2];
        value[0] = "ALTER TABLE t_music ADD COLUMN file_hash VARCHAR";
        value[1] = "ALTER TABLE t_music ADD COLUMN search_key VARCHAR";
        return value;
    }


    /**
     * Version 14 step, the last entry. Its index 13 is what the loop bound 14 reaches, so a
     * version 15 needs a new entry here, a raised loop bound, a matching constructor version and
     * the same change in onCreate.
     */
    private String[] getMusicFavoriteStatements() {
        String[] value = new String[4];
        value[0] = "ALTER TABLE t_msg ADD COLUMN service VARCHAR";
        value[1] = "ALTER TABLE t_music ADD COLUMN favorite_id VARCHAR";
        value[2] = "ALTER TABLE t_music ADD COLUMN style VARCHAR";
        value[3] = "ALTER TABLE t_music ADD COLUMN play_time VARCHAR";
        return value;
    }
}
