/*
 * Reads every weight row into a list, and Room reruns it whenever weight_table changes. Columns
 * are found by name, each entity is built from day, month, year and weight, and id is set
 * afterwards. The cursor is closed on every path. The shared query is released only when this
 * callable is finalized.
 */
package app.weight;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class WeightListCallable implements Callable {
  public final WeightDaoImpl dao;

  public final RoomSQLiteQuery roomQuery;

  @Override
  public void finalize() {
    roomQuery.release();
  }

  public WeightListCallable(WeightDaoImpl dao, RoomSQLiteQuery roomQuery) {
    this.dao = dao;
    this.roomQuery = roomQuery;
  }

  @Override
  public Object call() {
    Cursor _cursor = DBUtil.query(dao.database, roomQuery, false);
    try {
      // A column missing from the result makes this throw. Column order in the table does not
      // matter.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // An empty table gives an empty list, not null.
      final List<WeightEntity> _result = new ArrayList<WeightEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final float _tmpWeight;
        // A NULL cell reads as 0.0.
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        WeightEntity _item;
        _item = new WeightEntity(_tmpDay,_tmpMonth,_tmpYear,_tmpWeight);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // id is not a constructor parameter, so it is set directly after construction.
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if reading a row throws.
      _cursor.close();
    }
  }
}
