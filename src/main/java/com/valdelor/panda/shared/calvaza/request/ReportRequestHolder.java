package com.valdelor.panda.shared.calvaza.request;

import app.json.JsonConfigImpl;
import app.widget.AppUtils;
import com.valdelor.panda.shared.viewmodel.report.ReportLambda;

public abstract class ReportRequestHolder {
   /**
    * Created once during class initialization and shared by every reader of this static field.
    */
   public static final JsonConfigImpl reportRequest =
      AppUtils.createJson(new ReportLambda(2));
}
