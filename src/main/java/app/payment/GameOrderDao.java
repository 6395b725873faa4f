/*
 * Room data-access interface for the GameOrder table: read every row, upsert a batch by primary
 * key, and delete one row by id.
 */
package app.payment;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface GameOrderDao {
    @Query("select * from GameOrder")
    GameOrderEntity[] getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(GameOrderEntity... orders);

    @Query("delete from GameOrder where gameOrderId=:id")
    void deleteById(long id);
}
