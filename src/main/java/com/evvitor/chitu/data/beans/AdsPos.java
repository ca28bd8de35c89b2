/*
 * Holds advertising settings as a serializable bean with two parts. adsconf keeps numbered slots,
 * each with an interval, an md5 string and a list of SDK entries. adspos keeps a taodou entry with
 * a key, an app id and eleven numbered string values. Every field is private, and no accessors are
 * declared in these classes.
 */
package com.evvitor.chitu.data.beans;

import java.io.Serializable;
import java.util.List;

public class AdsPos implements Serializable {

    private AdsconfDTO adsconf;
    private AdsposDTO adspos;

    /**
     * Slots cover 1 to 7 and 9, with no slot 8, unlike the eleven values in ValueDTO.
     */
    public static class AdsconfDTO {

        private _$1DTO $1;
        private _$2DTO $2;
        private _$3DTO $3;
        private _$4DTO $4;
        private _$5DTO $5;
        private _$6DTO $6;
        private _$7DTO $7;
        private _$9DTO $9;

        /**
         * Each numbered class repeats the same three fields and declares its own SdkListDTO. They
         * are distinct types, so an entry from one slot cannot be stored in another without
         * copying.
         */
        public static class _$1DTO {
            /**
             * Boxed Integer, so a missing value stays null instead of turning into 0. Readers must
             * check for null before unboxing.
             */
            private Integer interval;
            private String md5;
            /**
             * Empty and null are different states here: a null list means no list was set.
             */
            private List<SdkListDTO> sdkList;

            /**
             * One SDK entry: a count, an SDK id and a tag id. All three may be null.
             */
            public static class SdkListDTO {
                private Integer num;
                private Integer sdkId;
                private String tagId;
            }
        }

        public static class _$2DTO {
            private Integer interval;
            private String md5;
            private List<SdkListDTO> sdkList;

            public static class SdkListDTO {
                private Integer num;
                private Integer sdkId;
                private String tagId;
            }
        }

        public static class _$3DTO {
            private Integer interval;
            private String md5;
            private List<SdkListDTO> sdkList;

            public static class SdkListDTO {
                private Integer num;
                private Integer sdkId;
                private String tagId;
            }
        }

        public static class _$4DTO {
            private Integer interval;
            private String md5;
            private List<SdkListDTO> sdkList;

            public static class SdkListDTO {
                private Integer num;
                private Integer sdkId;
                private String tagId;
            }
        }

        public static class _$5DTO {
            private Integer interval;
            private String md5;
            private List<SdkListDTO> sdkList;

            public static class SdkListDTO {
                private Integer num;
                private Integer sdkId;
                private String tagId;
            }
        }

        public static class _$6DTO {

            private Integer interval;
            private String md5;
            private List<SdkListDTO> sdkList;

            public static class SdkListDTO {
                private Integer num;
                private Integer sdkId;
                private String tagId;
            }
        }

        public static class _$7DTO {
            private Integer interval;
            private String md5;
            private List<SdkListDTO> sdkList;

            public static class SdkListDTO {
                private Integer num;
                private Integer sdkId;
                private String tagId;
            }
        }

        public static class _$9DTO {
            private Integer interval;
            private String md5;
            private List<SdkListDTO> sdkList;

            public static class SdkListDTO {
                private Integer num;
                private Integer sdkId;
                private String tagId;
            }
        }
    }

    /**
     * Holds only the taodou entry; a null taodou means there is no position data.
     */
    public static class AdsposDTO {

        private TaodouDTO  taodou;

        /**
         * Pairs a key and appId with a ValueDTO of numbered strings.
         */
        public static class TaodouDTO {

            private String key;
            private ValueDTO value;
            private String appId;

            /**
             * Eleven loosely typed string slots, $1 to $11. Unlike AdsconfDTO, this set includes
             * slot 8.
             */
            public static class ValueDTO {
                private String $1;
                private String $2;
                private String $3;
                private String $4;
                private String $5;
                private String $6;
                private String $7;
                private String $8;
                private String $9;
                private String $10;
                private String $11;

            }
        }

    }
}
