/*
 * Room entity for the GameOrder table: one row per game order id, holding an int status.
 */
package app.payment;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "GameOrder")
public class GameOrderEntity {
    public GameOrderEntity(long gameOrderId, int status) {
        this.gameOrderId = gameOrderId;
        this.status = status;
    }

    @PrimaryKey
    public long gameOrderId;
    public int status;
}
