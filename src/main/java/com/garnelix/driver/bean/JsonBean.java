/*
 * Models a three-level tree of labelled entries, where each node carries a label string and a
 * value string. A top-level JsonBean holds CityBean children, and each CityBean holds CityBean1
 * leaves. The sample data in the comments show place names at every level.
 */
package com.garnelix.driver.bean;

import java.util.List;

public class JsonBean {

    /**
     * label : 北京市
     * value : 11
     * children : [{"label":"北京市","value":"1101","children":[{"label":"东城区","value":"110101"},{"label":"西城区","value":"110102"},{"label":"朝阳区","value":"110105"},{"label":"丰台区","value":"110106"},{"label":"石景山区","value":"110107"},{"label":"海淀区","value":"110108"},{"label":"门头沟区","value":"110109"},{"label":"房山区","value":"110111"},{"label":"通州区","value":"110112"},{"label":"顺义区","value":"110113"},{"label":"昌平区","value":"110114"},{"label":"大兴区","value":"110115"},{"label":"怀柔区","value":"110116"},{"label":"平谷区","value":"110117"},{"label":"密云区","value":"110118"},{"label":"延庆区","value":"110119"}]}]
     */

    public String label;
    public String value;
    /**
     * Stays null until assigned, so code walking the tree must check it before iterating.
     */
    public List<CityBean> children;

    /**
     * Static, so it can be created without an enclosing JsonBean instance.
     */
    public static class CityBean {
        /**
         * label : 北京市
         * value : 1101
         * children : [{"label":"东城区","value":"110101"},{"label":"西城区","value":"110102"},{"label":"朝阳区","value":"110105"},{"label":"丰台区","value":"110106"},{"label":"石景山区","value":"110107"},{"label":"海淀区","value":"110108"},{"label":"门头沟区","value":"110109"},{"label":"房山区","value":"110111"},{"label":"通州区","value":"110112"},{"label":"顺义区","value":"110113"},{"label":"昌平区","value":"110114"},{"label":"大兴区","value":"110115"},{"label":"怀柔区","value":"110116"},{"label":"平谷区","value":"110117"},{"label":"密云区","value":"110118"},{"label":"延庆区","value":"110119"}]
         */

        public String label;
        public String value;
        public List<CityBean1> children;

        /**
         * Leaf level: it has no children field, so the tree ends here at depth three.
         */
        public static class CityBean1 {
            /**
             * label : 东城区
             * value : 110101
             */

            public String label;
            public String value;
        }
    }
}
