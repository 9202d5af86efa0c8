package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stands for the app's OCR service (OcrService's POST /ocr, the image in the body): Debian's tesseract-ocr reads the
 * image with its Chinese and English data, and the answer is OcrResponse's JSON, one words_result entry a line read.
 */
final class Ocr {

    private Ocr() {
    }

    static void recognize(HttpExchange exchange, byte[] image) throws Exception {
        Path file = Files.createTempFile("ocr", ".img");
        try {
            Files.write(file, image);
            Process tesseract = new ProcessBuilder("tesseract", file.toString(), "stdout", "-l", "chi_sim+eng").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject reply = new JsonObject();
            reply.addProperty("log_id", System.currentTimeMillis());
            JsonArray words = new JsonArray();
            if (tesseract.waitFor() != 0) {
                reply.addProperty("error_code", 216201);
                reply.addProperty("error_msg", "image format error");
            } else {
                for (String line : text.split("\n")) {
                    if (line.isBlank()) continue;
                    JsonObject word = new JsonObject();
                    word.addProperty("words", line.strip());
                    words.add(word);
                }
            }
            reply.addProperty("words_result_num", words.size());
            reply.add("words_result", words);
            AppServer.json(exchange, reply);
        } finally {
            Files.deleteIfExists(file);
        }
    }
}
