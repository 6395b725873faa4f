package com.evlanor.massuserpayment.services.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.payment.GameOrderDao;

/**
 * 游戏订单gameOrderId数据库
 */
@Database(entities = {GameOrder.class},version = 1)
public abstract class GameOrderDatabase extends RoomDatabase {

    // Any change to GameOrder's columns needs a higher version here, or Room's open-time schema
    // check fails.
    public abstract GameOrderDao getGameOrderDao();

    /** 单例 */
    public volatile static GameOrderDatabase instance;
}
