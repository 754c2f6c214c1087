// Stand-in for the app's backend, its multipart/form-data reader (the post upload: text parts and
// "files" parts).
package local.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    static final class Part {
        String name, filename, type;
        byte[] data;

        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    static List<Part> parse(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        String boundary = attr(contentType, "boundary");
        if (boundary == null) return parts;
        // ISO-8859-1 maps every byte to one char, so indexes in the string are indexes in the body.
        String s = new String(body, StandardCharsets.ISO_8859_1), delimiter = "--" + boundary;
        int at = s.indexOf(delimiter);
        while (at >= 0 && !s.startsWith("--", at + delimiter.length())) {
            int head = at + delimiter.length() + 2, end = s.indexOf("\r\n\r\n", head);
            int next = end < 0 ? -1 : s.indexOf("\r\n" + delimiter, end);
            if (next < 0) break;
            Part part = new Part();
            String headers = new String(s.substring(head, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring("content-type:".length()).trim();
                }
            }
            part.data = s.substring(end + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(part);
            at = next + 2;
        }
        return parts;
    }

    /** The value of key="value" (or key=value) in a header, e.g. name in form-data; name="files". */
    private static String attr(String header, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=(?:\"([^\"]*)\"|([^;\\s]+))").matcher(header);
        return !m.find() ? null : m.group(1) != null ? m.group(1) : m.group(2);
    }
}
