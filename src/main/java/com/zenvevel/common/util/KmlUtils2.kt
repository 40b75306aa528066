/*
 * Turns a KML file into AMap overlays in two passes. parse walks the XML once with a pull parser.
 * It collects named styles into styles and finished placemarks into placemarks, using local
 * variables to track the Style, Placemark and geometry it is inside. Only after the whole file has
 * been read does draw look up each placemark's style and add its markers, polylines and polygons.
 * Because of that order, a Style defined after the placemark that names it still applies.
 */
package com.zenvevel.common.util

import android.content.Context
import android.graphics.Color
import android.util.Xml
import com.amap.api.maps.AMap
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * Reads a KML file and draws its placemarks on the map: a Point as a marker titled with the
 * placemark name, a LineString as a polyline, a Polygon (its outer boundary) as a filled polygon.
 * Colours and widths come from the Style the placemark's styleUrl names. KML coordinates are
 * WGS-84 and are converted to the map's GCJ-02. The file is an asset name when isAssets is true,
 * otherwise a path on disk.
 */
class KmlUtils2(private val aMap: AMap, private val context: Context, private val kmlFilePath: String, private val isAssets: Boolean = true) {

    /**
     * These defaults stand in for any field a Style leaves out, and for a placemark whose styleUrl
     * matches no stored Style.
     */
    private class KmlStyle(var lineColor: Int = DEFAULT_LINE_COLOR, var lineWidth: Float = DEFAULT_LINE_WIDTH, var fillColor: Int = DEFAULT_FILL_COLOR)

    /**
     * A placemark keeps separate lists, so it can carry several geometries; draw adds an overlay
     * for each one.
     */
    private class Placemark(var name: String = "", var styleUrl: String = "") {
        val points = mutableListOf<LatLng>()
        val lines = mutableListOf<List<LatLng>>()
        val polygons = mutableListOf<List<LatLng>>()
    }

    /**
     * Keys are Style ids without a '#', which matches how styleUrl is stored once its prefix is
     * removed.
     */
    private val styles = HashMap<String, KmlStyle>()
    private val placemarks = mutableListOf<Placemark>()
    /**
     * The converter is created on the first coordinate parsed; its GPS source type means WGS-84
     * input.
     */
    private val converter by lazy { CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS) }

    /**
     * Parses the whole file, then draws. A file that cannot be read or parsed is logged and draws
     * nothing.
     */
    fun parseFile() {
        try {
            // use closes the stream even when parse throws.
            openStream().use { parse(it) }
        } catch (e: Exception) {
            AppLog.e("kml parse failed: $kmlFilePath, ${e.message}")
            return
        }
        draw()
    }

    private fun openStream(): InputStream = if (isAssets) context.assets.open(kmlFilePath) else FileInputStream(File(kmlFilePath))

    private fun parse(input: InputStream) {
        val parser = Xml.newPullParser()
        // With namespace processing off, tag names keep their prefixes; the substringAfter(':')
        // below turns "kml:Placemark" into "Placemark".
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(input, null)

        var style: KmlStyle? = null
        var styleId = ""
        // placemark is null outside a Placemark element, so a name or coordinates under a Document
        // or Folder is ignored.
        var placemark: Placemark? = null
        // The element whose colour or width is being read: LineStyle or PolyStyle.
        var styleSection = ""
        var geometry = ""
        var inOuterBoundary = false

        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            val tag = parser.name?.substringAfter(':')
            when (event) {
                XmlPullParser.START_TAG -> when (tag) {
                    "Style" -> {
                        // A Style without an id is still read, but it is dropped when it ends.
                        styleId = parser.getAttributeValue(null, "id") ?: ""
                        style = KmlStyle()
                    }
                    "LineStyle", "PolyStyle" -> styleSection = tag
                    "color" -> {
                        val current = style
                        // A colour outside a Style is not read at all, because nextText is only
                        // called when style is non-null.
                        val color = if (current != null) kmlColor(parser.nextText()) else null
                        if (current != null && color != null) {
                            // A colour inside any other sub-style, such as IconStyle, has no
                            // section set here and is dropped.
                            if (styleSection == "PolyStyle") current.fillColor = color else if (styleSection == "LineStyle") current.lineColor = color
                        }
                    }
                    "width" -> {
                        val current = style
                        if (current != null && styleSection == "LineStyle") {
                            // A width that is not a number keeps the previous value.
                            parser.nextText().trim().toFloatOrNull()?.let { current.lineWidth = it }
                        }
                    }
                    "Placemark" -> placemark = Placemark()
                    "name" -> if (placemark != null && geometry.isEmpty()) placemark.name = parser.nextText().trim()
                    "styleUrl" -> if (placemark != null) placemark.styleUrl = parser.nextText().trim().removePrefix("#")
                    "Point", "LineString", "Polygon" -> geometry = tag
                    "outerBoundaryIs" -> inOuterBoundary = true
                    "coordinates" -> if (placemark != null) {
                        val coordinates = parseCoordinates(parser.nextText())
                        // A Point takes every tuple. A LineString needs at least 2 points, and a
                        // Polygon needs at least 3 points inside outerBoundaryIs, so inner rings
                        // are skipped.
                        when (geometry) {
                            "Point" -> placemark.points.addAll(coordinates)
                            "LineString" -> if (coordinates.size > 1) placemark.lines.add(coordinates)
                            "Polygon" -> if (inOuterBoundary && coordinates.size > 2) placemark.polygons.add(coordinates)
                        }
                    }
                }
                XmlPullParser.END_TAG -> when (tag) {
                    "Style" -> {
                        val current = style
                        // Only a Style with a non-empty id is stored; a later Style with the same
                        // id replaces it.
                        if (current != null && styleId.isNotEmpty()) styles[styleId] = current
                        style = null
                    }
                    "LineStyle", "PolyStyle" -> styleSection = ""
                    "Point", "LineString", "Polygon" -> geometry = ""
                    "outerBoundaryIs" -> inOuterBoundary = false
                    "Placemark" -> {
                        // A placemark is kept even when it has no geometry; draw then adds nothing
                        // for it.
                        placemark?.let { placemarks.add(it) }
                        placemark = null
                    }
                }
            }
            // After nextText the parser is already on the element's END_TAG, and this call moves
            // past it.
            event = parser.next()
        }
    }

    /**
     * "lng,lat[,alt]" tuples separated by white space.
     */
    private fun parseCoordinates(text: String): List<LatLng> = text.trim().split(Regex("\\s+")).mapNotNull { tuple ->
        val parts = tuple.split(",")
        val lng = parts.getOrNull(0)?.toDoubleOrNull()
        val lat = parts.getOrNull(1)?.toDoubleOrNull()
        // "116.3,39.9,0" gives lng 116.3 and lat 39.9, and LatLng takes the latitude first. A
        // tuple with a missing or non-numeric part is skipped, and blank text yields an empty
        // list.
        if (lng == null || lat == null) null else toMap(LatLng(lat, lng))
    }

    private fun toMap(latLng: LatLng): LatLng = try {
        // If conversion throws or returns null, the unconverted WGS-84 point is used.
        converter.coord(latLng).convert() ?: latLng
    } catch (e: Exception) {
        latLng
    }

    /**
     * KML writes colours as aabbggrr hex.
     */
    private fun kmlColor(text: String): Int? {
        val hex = text.trim().removePrefix("#")
        // A hex string without exactly 8 digits, such as "ff0000", returns null, and the style
        // keeps its current colour.
        if (hex.length != 8) return null
        val value = hex.toLongOrNull(16) ?: return null
        val a = (value shr 24 and 0xff).toInt()
        val b = (value shr 16 and 0xff).toInt()
        val g = (value shr 8 and 0xff).toInt()
        val r = (value and 0xff).toInt()
        // Example: "7f0000ff" gives a=0x7f, b=0, g=0, r=0xff, which is half-transparent red.
        return Color.argb(a, r, g, b)
    }

    private fun draw() {
        placemarks.forEach { placemark ->
            val style = styles[placemark.styleUrl] ?: KmlStyle()
            // Markers ignore the style; only lines and polygons use its colours and width.
            placemark.points.forEach { point ->
                aMap.addMarker(MarkerOptions().position(point).title(placemark.name))
            }
            placemark.lines.forEach { line ->
                aMap.addPolyline(PolylineOptions().addAll(line).color(style.lineColor).width(style.lineWidth))
            }
            placemark.polygons.forEach { polygon ->
                aMap.addPolygon(
                    PolygonOptions().addAll(polygon)
                        .strokeColor(style.lineColor)
                        .strokeWidth(style.lineWidth)
                        .fillColor(style.fillColor)
                )
            }
        }
    }

    companion object {
        /**
         * These are ARGB values; the fill default has alpha 0x33, so it is mostly transparent.
         */
        private const val DEFAULT_LINE_COLOR = Color.RED
        private const val DEFAULT_LINE_WIDTH = 6f
        private const val DEFAULT_FILL_COLOR = 0x33FF0000
    }
}
