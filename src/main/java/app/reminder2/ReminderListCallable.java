/*
 * Reads every reminder row into a list, and Room reruns it whenever reminder_table changes. It
 * finds the columns by name, converts the two JSON text columns back into arrays, turns status
 * back into a boolean, and sets id after building each Reminder. The cursor is closed on every
 * path. The shared query is released only at finalization, because one LiveData may call this many
 * times.
 */
package app.reminder2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ReminderListCallable implements Callable {
  public final ReminderDaoImpl dao;
  public final RoomSQLiteQuery roomQuery;

  @Override
  public void finalize() {
    roomQuery.release();
  }

  public ReminderListCallable(ReminderDaoImpl dao, RoomSQLiteQuery roomQuery) {
    this.dao = dao;
    this.roomQuery = roomQuery;
  }

  @Override
  public Object call() {
    Cursor _cursor = DBUtil.query(dao.database, roomQuery, false);
    try {
      // The columns are looked up by name once per run, so column order does not matter. A missing
      // column throws.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      int _cursorIndexOfCheckedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_values");
      int _cursorIndexOfSelectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_days");
      int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Presizing with the row count avoids regrowth. An empty table gives an empty list, not
      // null.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpHour;
        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute;
        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final boolean[] _tmpCheckedValues;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCheckedValues);
        // A NULL cell gives null here, and the converter's null check then throws. The finally
        // block still closes the cursor.
        _tmpCheckedValues = dao.converters.jsonToBooleanArray(_tmp);
        final String[] _tmpSelectedDays;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSelectedDays);
        _tmpSelectedDays = dao.converters.jsonToStringArray(_tmp_1);
        final boolean _tmpStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        // Any nonzero value is true. For example, a stored 1 gives true and 0 gives false.
        _tmpStatus = _tmp_2 != 0;
        Reminder _item;
        _item = new Reminder(_tmpHour,_tmpMinute,_tmpCheckedValues,_tmpSelectedDays,_tmpStatus);
        final int _tmpId;
        // The constructor takes no id, so it is copied in afterwards through setId.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when a conversion throws midway through the rows.
      _cursor.close();
    }
  }
}
