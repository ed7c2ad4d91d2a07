package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Not an AMap class: the world of the AMap stand-ins, which can't reach AMap's servers.
 * The device position that AMapLocationClient and the map's my-location layer report is read
 * from the system properties amap.latitude and amap.longitude (degrees; by default 39.908692,
 * 116.397477, Tian'anmen, Beijing). GeocodeSearch and PoiSearch answer from the places below.
 */
public final class LocalPlaces {
    private static final String[][] PLACES = {
            // title, street address, district, city, city code, province, latitude, longitude
            {"天安门广场", "东长安街", "东城区", "北京市", "010", "北京市", "39.903182", "116.397755"},
            {"故宫博物院", "景山前街4号", "东城区", "北京市", "010", "北京市", "39.916345", "116.397155"},
            {"王府井百货停车场", "王府井大街255号", "东城区", "北京市", "010", "北京市", "39.914460", "116.410960"},
            {"北京站停车场", "毛家湾胡同甲13号", "东城区", "北京市", "010", "北京市", "39.902842", "116.427341"},
            {"西单大悦城停车场", "西单北大街131号", "西城区", "北京市", "010", "北京市", "39.911150", "116.373440"},
            {"国贸商城停车场", "建国门外大街1号", "朝阳区", "北京市", "010", "北京市", "39.909270", "116.460780"},
            {"北京西站停车场", "莲花池东路118号", "丰台区", "北京市", "010", "北京市", "39.894920", "116.321290"},
            {"人民广场停车场", "人民大道200号", "黄浦区", "上海市", "021", "上海市", "31.231706", "121.472644"},
            {"虹桥火车站停车场", "申贵路1500号", "闵行区", "上海市", "021", "上海市", "31.194504", "121.320470"},
            {"滨江停车场", "江南大道100号", "滨江区", "杭州市", "0571", "浙江省", "30.210000", "120.210000"},
            {"中心广场停车场", "解放路58号", "上城区", "杭州市", "0571", "浙江省", "30.250000", "120.170000"},
    };

    private LocalPlaces() {
    }

    public static LatLonPoint devicePosition() {
        return new LatLonPoint(Double.parseDouble(System.getProperty("amap.latitude", "39.908692")),
                Double.parseDouble(System.getProperty("amap.longitude", "116.397477")));
    }

    public static List<PoiItem> all() {
        List<PoiItem> places = new ArrayList<>();
        for (String[] p : PLACES) {
            places.add(new PoiItem(p[0], p[1], p[2], p[3], p[4], p[5],
                    new LatLonPoint(Double.parseDouble(p[6]), Double.parseDouble(p[7]))));
        }
        return places;
    }

    public static float distance(LatLonPoint from, LatLonPoint to) {
        return AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
    }
}
