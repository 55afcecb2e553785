/*
 * Rebuilds XML text by walking a pull parser from its current event to the end of the document,
 * writing start tags, text and end tags in the order they arrive.
 */
package com.brimerio.android.util

import java.io.IOException
import kotlin.jvm.JvmStatic

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object XmlUtils {

  @JvmStatic
  @Throws(IOException::class, XmlPullParserException::class)
  fun toString(xpp: XmlPullParser): String {
    var eventType = xpp.eventType //Start XML parsing loop
    val buffer = StringBuffer()
    while (eventType != XmlPullParser.END_DOCUMENT) {
      // Other event types are skipped. Attributes are not copied, and text is appended without
      // escaping, so <a href="x">hi</a> becomes <a>hi</a>.
      when (eventType) {
        XmlPullParser.START_TAG -> {
          buffer.append("<" + xpp.name + ">")
        }
        XmlPullParser.TEXT -> {
          buffer.append(xpp.text)
        }
        XmlPullParser.END_TAG -> {
          buffer.append("</" + xpp.name + ">")
        }
      }
      // next() advances the parser and throws XmlPullParserException on malformed input. A parser
      // already at END_DOCUMENT yields an empty string.
      eventType = xpp.next()
    }
    return buffer.toString()
  }
}
