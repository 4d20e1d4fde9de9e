package app.weight;

import app.coroutines.e_2;
import app.coroutines.u;
import b.w.a.f_2;

public class WeightInsertionAdapter extends e_2 {
  public WeightInsertionAdapter(WeightDaoImpl dao, u __db) {
    super(__db);
  }

  @Override
  public String c() {
    // nullif turns id 0 into NULL. Parameters 1 to 5 must follow this column list order.
    return "INSERT OR ABORT INTO `weight_table`(`id`,`day`,`month`,`year`,`weight`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public void a(f_2 stmt, Object value) {
    final WeightEntity _ItemAsWeightEntity = (WeightEntity)value;
    stmt.a(1, _ItemAsWeightEntity.id);
    stmt.a(2, _ItemAsWeightEntity.day);
    stmt.a(3, _ItemAsWeightEntity.month);
    stmt.a(4, _ItemAsWeightEntity.year);
    stmt.a(5, _ItemAsWeightEntity.weight);
  }
}
