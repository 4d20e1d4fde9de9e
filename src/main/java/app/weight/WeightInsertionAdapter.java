/*
 * Maps a WeightEntity onto a reusable INSERT for weight_table. Bind indexes 1 to 5 follow the
 * column list. The dao argument is not stored.
 */
package app.weight;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class WeightInsertionAdapter extends EntityInsertionAdapter {
  public WeightInsertionAdapter(WeightDaoImpl dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores an unset id of 0 as NULL, and OR ABORT fails the statement on a
    // constraint conflict.
    return "INSERT OR ABORT INTO `weight_table`(`id`,`day`,`month`,`year`,`weight`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    final WeightEntity _ItemAsWeightEntity = (WeightEntity)value;
    stmt.bindLong(1, _ItemAsWeightEntity.id);
    stmt.bindLong(2, _ItemAsWeightEntity.day);
    stmt.bindLong(3, _ItemAsWeightEntity.month);
    stmt.bindLong(4, _ItemAsWeightEntity.year);
    // The float weight is widened to double for binding. The list reader narrows it back with
    // getFloat.
    stmt.bindDouble(5, _ItemAsWeightEntity.weight);
  }
}
