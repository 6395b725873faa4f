package com.evlanor.massfirebase;

public final class R {

    public static final class attr {

        private attr() {
        }
    }

    public static final class color {

        private color() {
        }
    }

    public static final class dimen {

        private dimen() {
        }
    }

    public static final class drawable {

        private drawable() {
        }
    }

    public static final class id {

        private id() {
        }
    }

    public static final class integer {

        private integer() {
        }
    }

    public static final class layout {

        private layout() {
        }
    }

    public static final class raw {

        private raw() {
        }
    }

    public static final class string {

        private string() {
        }
    }

    public static final class style {

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] attrIdsA = {16843173, 16843551, 16844359, 2130968664, 2130969137};
        public static final int[] attrIdsB = {2130969136, 2130969493};
        public static final int[] attrIdsC = {16842931, 2130969146, 2130969147, 2130969148, 2130969197, 2130969207, 2130969208};
        public static final int[] attrIdsD = {2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047};
        public static final int[] attrIdsE = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969039, 2130969048, 2130969049, 2130969050, 2130969652};
        public static final int[] attrIdsF = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrIdsG = {16843173, 16844052};
        public static final int[] attrIdsH = {2130968822, 2130969091, 2130969092};
        public static final int[] attrIdsI = {2130968765, 2130968868, 2130969418};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int remote_config_defaults = 2132082691;

        private xml() {
        }
    }

    private R() {
    }
}
