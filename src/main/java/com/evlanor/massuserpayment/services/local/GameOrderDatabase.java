package com.evlanor.massuserpayment.services.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.payment.GameOrderDao;
import app.payment.GameOrderEntity;

/**
 * 游戏订单gameOrderId数据库
 */
@Database(entities = {GameOrderEntity.class},version = 1)
public abstract class GameOrderDatabase extends RoomDatabase {

    // Any change to GameOrderEntity's columns needs a higher version here, or Room's open-time schema
    // check fails.
    public abstract GameOrderDao getGameOrderDao();

    /** 单例 */
    public volatile static GameOrderDatabase instance;
}
