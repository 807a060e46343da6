/*
 * Four lists of reasons and labels that share one entry type with a name, id, text and selection
 * flag.
 */
package com.garnelix.driver.bean.entity;

import java.util.List;

public class WaybillInfoEntity {

    /**
     * Not static, so creating one in Java needs an enclosing WaybillInfoEntity instance.
     */
    public class WaybillCancelDicEntity {
        /**
         * addition1 :
         * name : 运单取消
         * id :
         */

        public String addition1;
        public String name;
        public String id;
        public String describes;
        public boolean is_select;
    }
    public List<WaybillCancelDicEntity> waybillCancelDic;
    public List<WaybillCancelDicEntity> waybillStopDic;
    public List<WaybillCancelDicEntity> waybillAbnormalReportDic;
    public List<WaybillCancelDicEntity> waybillCommentLabelDic;

}
