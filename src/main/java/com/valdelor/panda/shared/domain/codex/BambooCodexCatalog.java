/*
 * Holds a fixed, in-code catalog of collectible reading rewards: twelve animal entries and eleven
 * bamboo entries, each built as a BambooCodexItem with a rarity, display texts, an icon, an icon
 * key, a scene slot and a list of numeric requirements. Two static factory methods fill in the
 * kind and the parts that follow a pattern, so each list literal only carries what differs between
 * entries. Animal entries take an explicit requirement list over finished books, reading minutes
 * and notes. Bamboo entries take one note-count threshold, which the factory wraps into a single
 * NOTES_COUNT requirement. All lists are built once during class initialization, in declaration
 * order, and ALL_ENTRIES joins the bamboo list and then the animal list; no method here reads
 * progress or checks a requirement.
 */
package com.valdelor.panda.shared.domain.codex;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The class is final and its constructor private, so the static lists and the factories are the
 * only things it offers; every list is assembled inside the static initializer, before any caller
 * can read a field.
 */
public final class BambooCodexCatalog {

    /**
     * INSTANCE is the first static field initialized; the constructor touches none of the lists,
     * so creating it this early is harmless, and because every other member is static, callers can
     * reach the catalog without going through this instance.
     */
    public static final BambooCodexCatalog INSTANCE = new BambooCodexCatalog();
    /**
     * Twelve animal entries, ordered so the READING_MINUTES threshold rises from 30 to 18000 and
     * the rarity runs COMMON, RARE, EPIC, LEGENDARY, three entries each. Every entry carries both
     * a FINISHED_BOOKS and a READING_MINUTES requirement, and only the squirrel, hedgehog, fox and
     * deer add NOTES_COUNT; the order inside a requirement list varies, since the sparrow lists
     * books first and the others list minutes first. For example, the sparrow needs 1 finished
     * book and 30 minutes, while the qilin needs 300 books and 18000 minutes. Ids end in 001 to
     * 012 matching list position, but scene slots repeat: UPPER_LEFT is used by both the sparrow
     * and the deer.
     */
    public static final List<BambooCodexItem> ANIMAL_ENTRIES = CollectionsKt.listOf(
        createAnimalEntry(
            "animal_sparrow_001",
            "\u7af9\u53f6\u5c0f\u96c0",
            BambooCodexRarity.COMMON,
            "\u521d\u5165\u7af9\u6797",
            "\uD83D\uDC26",
            "codex_animal_sparrow",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 1),
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 30)
            ),
            "\u5b83\u542c\u89c1\u4e86\u4f60\u7ffb\u5f00\u7b2c\u4e00\u7247\u4e66\u7b80\u7684\u58f0\u97f3\u3002",
            "\u53ea\u8981\u5f00\u59cb\uff0c\u7af9\u6797\u5c31\u5df2\u7ecf\u6709\u4e86\u56de\u58f0\u3002",
            "\u7ad9\u5728\u7af9\u679d\u4e0a\uff0c\u4f4e\u5934\u542c\u718a\u732b\u8bfb\u4e66\u3002",
            BambooSceneSlot.UPPER_LEFT
        ),
        createAnimalEntry(
            "animal_squirrel_002",
            "\u6458\u53e5\u677e\u9f20",
            BambooCodexRarity.COMMON,
            "\u6536\u85cf\u91d1\u53e5",
            "\uD83D\uDC3F\uFE0F",
            "codex_animal_squirrel",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 2),
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 120),
                new BambooCodexRequirement(BambooCodexMetric.NOTES_COUNT, 10)
            ),
            "\u5b83\u559c\u6b22\u628a\u95ea\u95ea\u53d1\u5149\u7684\u53e5\u5b50\u85cf\u8fdb\u6811\u6d1e\u3002",
            "\u4e00\u53e5\u88ab\u8bb0\u4f4f\u7684\u8bdd\uff0c\u4e5f\u4f1a\u6162\u6162\u957f\u51fa\u6839\u3002",
            "\u62b1\u7740\u5c0f\u4e66\u7b80\uff0c\u80cc\u7740\u5c0f\u4e66\u888b\u3002",
            BambooSceneSlot.LOWER_LEFT
        ),
        createAnimalEntry(
            "animal_rabbit_003",
            "\u6668\u8bfb\u767d\u5154",
            BambooCodexRarity.COMMON,
            "\u8fce\u7740\u6668\u5149\u51fa\u53d1",
            "\uD83D\uDC07",
            "codex_animal_rabbit",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 300),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 5)
            ),
            "\u5b83\u8dd1\u5f97\u4e0d\u8fdc\uff0c\u4f46\u6bcf\u5929\u90fd\u613f\u610f\u51fa\u53d1\u3002",
            "\u8f7b\u8f7b\u8bfb\uff0c\u4e5f\u662f\u5728\u5411\u524d\u8d70\u3002",
            "\u8fce\u7740\u6668\u5149\u5c0f\u8dd1\uff0c\u6000\u91cc\u62b1\u7740\u4e66\u7b80\u3002",
            BambooSceneSlot.PATH
        ),
        createAnimalEntry(
            "animal_otter_004",
            "\u6162\u5543\u6c34\u736d",
            BambooCodexRarity.RARE,
            "\u6162\u6162\u5480\u56bc",
            "\uD83E\uDDA6",
            "codex_animal_otter",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 600),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 10)
            ),
            "\u5b83\u4f1a\u628a\u4e00\u6bb5\u8bdd\u7ffb\u6765\u8986\u53bb\uff0c\u76f4\u5230\u56bc\u51fa\u5473\u9053\u3002",
            "\u6162\u4e00\u70b9\uff0c\u5e38\u5e38\u80fd\u8bfb\u5f97\u66f4\u6df1\u3002",
            "\u8eba\u5728\u6c34\u8fb9\u6216\u77f3\u5934\u4e0a\uff0c\u6162\u6162\u7ffb\u4e00\u7247\u7af9\u7b80\u3002",
            BambooSceneSlot.LOWER_RIGHT
        ),
        createAnimalEntry(
            "animal_owl_005",
            "\u591c\u8bfb\u732b\u5934\u9e70",
            BambooCodexRarity.RARE,
            "\u5728\u591c\u91cc\u542c\u89c1\u66f4\u591a",
            "\uD83E\uDD89",
            "codex_animal_owl",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 1200),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 20)
            ),
            "\u8d8a\u5b89\u9759\u7684\u65f6\u5019\uff0c\u5b83\u8d8a\u80fd\u542c\u89c1\u4e00\u53e5\u8bdd\u80cc\u540e\u7684\u56de\u58f0\u3002",
            "\u6df1\u591c\u7684\u9875\u58f0\uff0c\u4e5f\u4f1a\u88ab\u7af9\u6797\u8bb0\u4f4f\u3002",
            "\u505c\u5728\u9ad8\u5904\u7af9\u679d\uff0c\u6708\u5149\u4e0b\u7ffb\u4e66\u3002",
            BambooSceneSlot.UPPER_RIGHT
        ),
        createAnimalEntry(
            "animal_hedgehog_006",
            "\u6279\u6ce8\u523a\u732c",
            BambooCodexRarity.RARE,
            "\u5e26\u7740\u95ee\u9898\u8bfb\u4e66",
            "\uD83E\uDD94",
            "codex_animal_hedgehog",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 1800),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 30),
                new BambooCodexRequirement(BambooCodexMetric.NOTES_COUNT, 100)
            ),
            "\u5b83\u8eab\u4e0a\u7684\u523a\uff0c\u662f\u4e3a\u4e86\u4fdd\u62a4\u5224\u65ad\u529b\u3002",
            "\u80fd\u63d0\u51fa\u95ee\u9898\uff0c\u672c\u8eab\u5c31\u662f\u7406\u89e3\u7684\u4e00\u90e8\u5206\u3002",
            "\u8eab\u4e0a\u63d2\u7740\u4fbf\u7b7e\uff0c\u4f4e\u5934\u5708\u91cd\u70b9\u3002",
            BambooSceneSlot.LOWER_LEFT
        ),
        createAnimalEntry(
            "animal_fox_007",
            "\u6d1e\u5bdf\u72d0\u72f8",
            BambooCodexRarity.EPIC,
            "\u8fde\u63a5\u601d\u60f3\u7684\u7ebf\u7d22",
            "\uD83E\uDD8A",
            "codex_animal_fox",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 3000),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 50),
                new BambooCodexRequirement(BambooCodexMetric.NOTES_COUNT, 300)
            ),
            "\u5b83\u64c5\u957f\u5728\u4e0d\u540c\u4e66\u4e4b\u95f4\u53d1\u73b0\u9690\u85cf\u7684\u5c0f\u8def\u3002",
            "\u771f\u6b63\u7684\u7406\u89e3\uff0c\u5e38\u5e38\u53d1\u751f\u5728\u4e24\u672c\u4e66\u76f8\u9047\u65f6\u3002",
            "\u8d70\u5728\u7af9\u6797\u5c0f\u5f84\u4e0a\uff0c\u8eab\u540e\u6709\u4e66\u7b80\u7ebf\u7d22\u3002",
            BambooSceneSlot.PATH
        ),
        createAnimalEntry(
            "animal_deer_008",
            "\u6e29\u6545\u6885\u82b1\u9e7f",
            BambooCodexRarity.EPIC,
            "\u56de\u671b\uff0c\u624d\u4f1a\u66f4\u61c2",
            "\uD83E\uDD8C",
            "codex_animal_deer",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 4800),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 80),
                new BambooCodexRequirement(BambooCodexMetric.NOTES_COUNT, 500)
            ),
            "\u5b83\u4f1a\u56de\u5230\u65e7\u4e66\u7b80\u65c1\uff0c\u770b\u770b\u81ea\u5df1\u662f\u5426\u5df2\u7ecf\u53d8\u4e86\u3002",
            "\u56de\u5934\u770b\u89c1\u7684\uff0c\u4e0d\u53ea\u662f\u65e7\u53e5\u5b50\u3002",
            "\u56de\u5934\u671b\u5411\u65e7\u4e66\u7b80\uff0c\u65c1\u8fb9\u6709\u843d\u53f6\u548c\u65e7\u7af9\u7247\u3002",
            BambooSceneSlot.UPPER_LEFT
        ),
        createAnimalEntry(
            "animal_crane_009",
            "\u8fdc\u884c\u767d\u9e64",
            BambooCodexRarity.EPIC,
            "\u9605\u8bfb\u66f4\u8fdc\u7684\u5730\u65b9",
            "\uD83E\uDEBD",
            "codex_animal_crane",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 7200),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 120)
            ),
            "\u5b83\u98de\u8fc7\u5f88\u591a\u7af9\u6797\uff0c\u77e5\u9053\u77e5\u8bc6\u4e0d\u662f\u4e00\u65e5\u62b5\u8fbe\u7684\u5730\u65b9\u3002",
            "\u8bfb\u5f97\u8fdc\uff0c\u5fc3\u91cc\u7684\u8def\u4e5f\u4f1a\u66f4\u5bbd\u3002",
            "\u5c55\u7fc5\u98de\u8fc7\u7af9\u6d77\uff0c\u722a\u4e0b\u7cfb\u7740\u4e00\u7247\u4e66\u7b80\u3002",
            BambooSceneSlot.SKY
        ),
        createAnimalEntry(
            "animal_redpanda_010",
            "\u96ea\u5c71\u5c0f\u718a\u732b",
            BambooCodexRarity.LEGENDARY,
            "\u5728\u9ad8\u5904\u770b\u66f4\u8fdc",
            "\uD83D\uDC3C",
            "codex_animal_redpanda",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 9600),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 160)
            ),
            "\u5b83\u5f88\u5c11\u51fa\u73b0\uff0c\u53ea\u8ddf\u771f\u6b63\u957f\u671f\u9605\u8bfb\u7684\u4eba\u540c\u884c\u3002",
            "\u957f\u671f\u505a\u4e00\u4ef6\u6e29\u67d4\u7684\u4e8b\uff0c\u4e5f\u5f88\u4e86\u4e0d\u8d77\u3002",
            "\u8db4\u5728\u9ad8\u5904\u7af9\u679d\uff0c\u62b1\u7740\u4e66\u7b80\uff0c\u8fdc\u5904\u6709\u96ea\u5c71\u3002",
            BambooSceneSlot.UPPER_RIGHT
        ),
        createAnimalEntry(
            "animal_snowleopard_011",
            "\u5b88\u7b80\u96ea\u8c79",
            BambooCodexRarity.LEGENDARY,
            "\u5b88\u4f4f\u771f\u6b63\u91cd\u8981\u7684",
            "\uD83D\uDC06",
            "codex_animal_snowleopard",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 12000),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 200)
            ),
            "\u5b83\u4e0d\u8ffd\u9010\u70ed\u95f9\uff0c\u53ea\u5b88\u7740\u771f\u6b63\u6539\u53d8\u4f60\u7684\u4e66\u7b80\u3002",
            "\u5b89\u9759\u5730\u5224\u65ad\uff0c\u6bd4\u70ed\u95f9\u5730\u8ddf\u968f\u66f4\u96be\u3002",
            "\u4f0f\u5728\u77f3\u53f0\u65c1\uff0c\u5b88\u7740\u4e00\u5377\u53d1\u5149\u4e66\u7b80\u3002",
            BambooSceneSlot.LOWER_RIGHT
        ),
        createAnimalEntry(
            "animal_qilin_012",
            "\u7af9\u6d77\u9e92\u9e9f",
            BambooCodexRarity.LEGENDARY,
            "\u4f20\u8bf4\u4e2d\u7684\u4f19\u4f34",
            "\u2726",
            "codex_animal_qilin",
            CollectionsKt.listOf(
                new BambooCodexRequirement(BambooCodexMetric.READING_MINUTES, 18000),
                new BambooCodexRequirement(BambooCodexMetric.FINISHED_BOOKS, 300)
            ),
            "\u5b83\u4e0d\u662f\u88ab\u627e\u5230\u7684\uff0c\u800c\u662f\u88ab\u4f60\u4e00\u5e74\u7684\u9605\u8bfb\u5524\u9192\u7684\u3002",
            "\u4e00\u5e74\u4e4b\u540e\uff0c\u7af9\u6797\u4f1a\u8ba4\u5f97\u4f60\u7684\u811a\u6b65\u3002",
            "\u534a\u9690\u5728\u7af9\u96fe\u91cc\uff0c\u8eab\u8fb9\u6f02\u6d6e\u4e66\u7b80\u788e\u5149\u3002",
            BambooSceneSlot.SKY
        )
    );
    /**
     * Eleven bamboo entries, each gated only by a note count that rises 10, 50, 100, 200, 400,
     * 800, 1200, 1800, 2500, 3500, 5000, with rarity COMMON three times, RARE three, EPIC two and
     * LEGENDARY three. This list and ANIMAL_ENTRIES must stay declared above ALL_ENTRIES: static
     * initializers run in textual order, so a list moved below it would still be null when the
     * concatenation reads it. In the combined list the bamboo entries take indices 0 to 10 and the
     * animals 11 to 22, so animal_sparrow_001 sits at index 11. Ids and icon keys use the bamboo_
     * and codex_bamboo_ prefixes, while animals use animal_ and codex_animal_. One icon string
     * here also appears on the qilin animal entry, so icons are not unique across the two lists.
     */
    public static final List<BambooCodexItem> BAMBOO_ENTRIES = CollectionsKt.listOf(
        createBambooEntry(
            "bamboo_tender_001",
            "\u521d\u751f\u5ae9\u7af9",
            BambooCodexRarity.COMMON,
            "\u7b2c\u4e00\u6b21\u628a\u60f3\u6cd5\u523b\u4e0b\u6765",
            "\uD83C\uDF31",
            "codex_bamboo_tender",
            10,
            "\u4f60\u7b2c\u4e00\u6b21\u628a\u4e00\u53e5\u8bdd\u6d88\u5316\u6210\u4e86\u81ea\u5df1\u7684\u75d5\u8ff9\u3002",
            "\u5199\u4e0b\u6765\u7684\u90a3\u4e00\u523b\uff0c\u7af9\u6797\u5f00\u59cb\u53d1\u82bd\u3002",
            "\u8ba1\u65f6\u9875\u548c\u7af9\u6797\u4e2d\u51fa\u73b0\u4e00\u682a\u5c0f\u5ae9\u7af9\u3002",
            "\u5c0f\u800c\u65b0\u9c9c\u7684\u5ae9\u7af9\uff0c\u5e26\u4e00\u70b9\u4e66\u7b80\u523b\u75d5\u3002",
            BambooSceneSlot.LOWER_LEFT
        ),
        createBambooEntry(
            "bamboo_dew_002",
            "\u9732\u73e0\u9752\u7af9",
            BambooCodexRarity.COMMON,
            "\u5f00\u59cb\u7559\u4e0b\u9605\u8bfb\u75d5\u8ff9",
            "\uD83D\uDCA7",
            "codex_bamboo_dew",
            50,
            "\u7af9\u53f6\u4e0a\u7684\u9732\u73e0\uff0c\u50cf\u521a\u7559\u4e0b\u7684\u60f3\u6cd5\u3002",
            "\u7ec6\u5c0f\u7684\u8bb0\u5f55\uff0c\u4e5f\u4f1a\u6298\u5c04\u51fa\u5149\u3002",
            "\u4e66\u7b80\u5361\u7247\u589e\u52a0\u9732\u73e0\u7eb9\u7406\u3002",
            "\u9752\u7af9\u53f6\u4e0a\u6709\u6d45\u6d45\u9732\u73e0\u3002",
            BambooSceneSlot.LOWER_RIGHT
        ),
        createBambooEntry(
            "bamboo_arrow_003",
            "\u7bad\u7af9",
            BambooCodexRarity.COMMON,
            "\u7a33\u5b9a\u6458\u5f55\u91cd\u70b9",
            "\u27A4",
            "codex_bamboo_arrow",
            100,
            "\u4f60\u5f00\u59cb\u80fd\u6293\u4f4f\u4e00\u672c\u4e66\u91cc\u7684\u91cd\u70b9\u3002",
            "\u91cd\u70b9\u4e0d\u662f\u88ab\u6807\u51fa\u6765\u7684\uff0c\u662f\u88ab\u4f60\u770b\u89c1\u7684\u3002",
            "\u718a\u732b\u5403\u7af9\u52a8\u753b\u66f4\u4e30\u5bcc\u3002",
            "\u4fee\u957f\u633a\u62d4\uff0c\u53f6\u5c16\u66f4\u5229\u843d\u3002",
            BambooSceneSlot.UPPER_LEFT
        ),
        createBambooEntry(
            "bamboo_moso_004",
            "\u6bdb\u7af9",
            BambooCodexRarity.RARE,
            "\u5f62\u6210\u57fa\u7840\u8bb0\u5f55\u4e60\u60ef",
            "\u25A5",
            "codex_bamboo_moso",
            200,
            "\u7af9\u6797\u5f00\u59cb\u6709\u4e86\u81ea\u5df1\u7684\u6839\u3002",
            "\u4e60\u60ef\u957f\u5f97\u6162\uff0c\u4f46\u6839\u4f1a\u5f88\u6df1\u3002",
            "\u6211\u7684\u7af9\u6797\u80cc\u666f\u53d8\u5f97\u66f4\u8302\u5bc6\u3002",
            "\u7c97\u58ee\u7af9\u8282\u4e0e\u5927\u7247\u7af9\u53f6\u3002",
            BambooSceneSlot.UPPER_RIGHT
        ),
        createBambooEntry(
            "bamboo_bitter_005",
            "\u82e6\u7af9",
            BambooCodexRarity.RARE,
            "\u6d88\u5316\u96be\u61c2\u5185\u5bb9",
            "\u25D2",
            "codex_bamboo_bitter",
            400,
            "\u96be\u61c2\u7684\u53e5\u5b50\uff0c\u4e5f\u53ef\u4ee5\u6162\u6162\u56bc\u3002",
            "\u6ca1\u6709\u9a6c\u4e0a\u770b\u61c2\uff0c\u4e5f\u662f\u4e00\u79cd\u8bda\u5b9e\u3002",
            "\u89e3\u9501\u201c\u6ca1\u770b\u61c2\u4e5f\u53ef\u4ee5\u5199\u201d\u63d0\u793a\u8bed\u3002",
            "\u504f\u6df1\u7eff\uff0c\u7af9\u8282\u4e0a\u6709\u8f7b\u5fae\u58a8\u7eb9\u3002",
            BambooSceneSlot.LOWER_LEFT
        ),
        createBambooEntry(
            "bamboo_square_006",
            "\u65b9\u7af9",
            BambooCodexRarity.RARE,
            "\u7ed3\u6784\u5316\u601d\u8003",
            "\u25A3",
            "codex_bamboo_square",
            800,
            "\u5f53\u60f3\u6cd5\u4e0d\u518d\u6563\u843d\uff0c\u7af9\u5b50\u4e5f\u5f00\u59cb\u957f\u51fa\u68f1\u89d2\u3002",
            "\u628a\u60f3\u6cd5\u6446\u6210\u7ed3\u6784\uff0c\u5c31\u662f\u5728\u7ed9\u7406\u89e3\u642d\u67b6\u5b50\u3002",
            "\u89e3\u9501\u7ed3\u6784\u5316\u4e66\u7b80\u6a21\u677f\u3002",
            "\u7af9\u8282\u5e26\u8f7b\u5fae\u65b9\u5f62\u68f1\u89d2\u3002",
            BambooSceneSlot.LOWER_RIGHT
        ),
        createBambooEntry(
            "bamboo_spotted_007",
            "\u6591\u7af9",
            BambooCodexRarity.EPIC,
            "\u8bb0\u5f55\u60c5\u7eea\u548c\u7ecf\u9a8c",
            "\u25C8",
            "codex_bamboo_spotted",
            1200,
            "\u6bcf\u4e00\u5904\u6591\u7eb9\uff0c\u90fd\u662f\u8bfb\u4e66\u65f6\u7559\u4e0b\u7684\u5fc3\u60c5\u3002",
            "\u60f3\u6cd5\u6709\u7eb9\u7406\uff0c\u624d\u66f4\u50cf\u4f60\u81ea\u5df1\u7684\u3002",
            "\u89e3\u9501\u60c5\u7eea\u6807\u7b7e\u6216\u611f\u609f\u6807\u7b7e\u3002",
            "\u7af9\u8eab\u6709\u6d45\u8910\u6591\u7eb9\u3002",
            BambooSceneSlot.UPPER_LEFT
        ),
        createBambooEntry(
            "bamboo_purple_008",
            "\u7d2b\u7af9",
            BambooCodexRarity.EPIC,
            "\u62bd\u8c61\u4e0e\u603b\u7ed3",
            "\u25C6",
            "codex_bamboo_purple",
            1800,
            "\u4f60\u5f00\u59cb\u4ece\u53e5\u5b50\u91cc\u63d0\u70bc\u51fa\u81ea\u5df1\u7684\u5224\u65ad\u3002",
            "\u603b\u7ed3\u4e0d\u662f\u7f29\u77ed\u6587\u5b57\uff0c\u800c\u662f\u770b\u6e05\u610f\u601d\u3002",
            "\u89e3\u9501\u9ad8\u7ea7\u4e66\u7b80\u80cc\u666f\u3002",
            "\u6df1\u7d2b\u7af9\u8eab\uff0c\u67d4\u548c\u800c\u514b\u5236\u3002",
            BambooSceneSlot.UPPER_RIGHT
        ),
        createBambooEntry(
            "bamboo_gold_009",
            "\u91d1\u9576\u7389\u7af9",
            BambooCodexRarity.LEGENDARY,
            "\u8de8\u4e66\u5efa\u7acb\u8fde\u63a5",
            "\u2727",
            "codex_bamboo_gold",
            2500,
            "\u771f\u6b63\u7684\u7406\u89e3\uff0c\u5e38\u5e38\u53d1\u751f\u5728\u4e24\u672c\u4e66\u76f8\u9047\u65f6\u3002",
            "\u5f53\u65e7\u4e66\u7b80\u56de\u5e94\u65b0\u4e66\uff0c\u4f60\u5df2\u7ecf\u8d70\u5f97\u5f88\u8fdc\u3002",
            "\u89e3\u9501\u201c\u5173\u8054\u65e7\u4e66\u7b80\u201d\u5165\u53e3\u3002",
            "\u91d1\u7eff\u76f8\u95f4\uff0c\u5c11\u91cf\u6e29\u6da6\u9ad8\u5149\u3002",
            BambooSceneSlot.SKY
        ),
        createBambooEntry(
            "bamboo_dragon_010",
            "\u9f99\u9cde\u7af9",
            BambooCodexRarity.LEGENDARY,
            "\u957f\u671f\u77e5\u8bc6\u6c89\u6dc0",
            "\u273A",
            "codex_bamboo_dragon",
            3500,
            "\u4e00\u5e74\u4e4b\u540e\uff0c\u7af9\u6797\u4f1a\u8bb0\u5f97\u4f60\u7559\u4e0b\u7684\u6bcf\u4e00\u7247\u4e66\u7b80\u3002",
            "\u957f\u671f\u7559\u4e0b\u7684\u75d5\u8ff9\uff0c\u4f1a\u6210\u4e3a\u81ea\u5df1\u7684\u5e74\u8f6e\u3002",
            "\u89e3\u9501\u5e74\u5ea6\u7eaa\u5ff5\u7af9\u7b80\u6846\u3002",
            "\u7af9\u8282\u50cf\u9cde\u7247\u5c42\u53e0\uff0c\u6c14\u8d28\u73cd\u8d35\u4f46\u4e0d\u70ab\u5149\u3002",
            BambooSceneSlot.SKY
        ),
        createBambooEntry(
            "bamboo_golden_thunder_011",
            "\u91d1\u96f7\u7af9",
            BambooCodexRarity.LEGENDARY,
            "\u7075\u611f\u7206\u53d1\u4e0e\u957f\u671f\u6c89\u6dc0",
            "\u2726",
            "codex_bamboo_golden_thunder",
            5000,
            "\u51fa\u81ea\u300a\u51e1\u4eba\u4fee\u4ed9\u4f20\u300b\u7684\u7075\u7af9\u610f\u8c61\uff0c\u91d1\u8272\u96f7\u7eb9\u50cf\u88ab\u957f\u671f\u8bb0\u5f55\u5524\u9192\u7684\u7075\u611f\u3002",
            "\u628a\u5fae\u5c0f\u7684\u4e66\u7b80\u79ef\u7d2f\u5230\u8db3\u591f\u4e45\uff0c\u4e5f\u4f1a\u6709\u96f7\u5149\u4e00\u6837\u7684\u987f\u609f\u3002",
            "\u89e3\u9501\u91d1\u96f7\u7af9\u7eaa\u5ff5\u80cc\u666f\u3002",
            "\u91d1\u8272\u7af9\u8282\u5e26\u7ec6\u96f7\u7eb9\uff0c\u53ea\u8868\u73b0\u7af9\u5b50\u672c\u8eab\u3002",
            BambooSceneSlot.SKY
        )
    );
    // Bamboo entries first, followed by the animal entries.
    public static final ArrayList<BambooCodexItem> ALL_ENTRIES =
        (ArrayList<BambooCodexItem>) CollectionsKt.plus(BAMBOO_ENTRIES, ANIMAL_ENTRIES);

    /**
     * Being private, this constructor keeps INSTANCE as the only object of the class; no code
     * outside the class can create a second one.
     */
    private BambooCodexCatalog() {
        // There are no instance fields to set, because all catalog state lives in static fields.
        super();
    }

    /**
     * Builds one animal item by fixing the kind to ANIMAL and passing the caller's requirement
     * list straight through, without validating or copying it here. Every animal gets the same
     * fixed unlock-effect text literal, so only the per-animal texts come from the arguments. The
     * parameters are ordered for readability in the list literal (icon data before the
     * requirements, scene slot last), which differs from the constructor's order, so the body
     * reorders them. It is public and static, so it can be called both during the class's own
     * initialization and from other code.
     */
    public static BambooCodexItem createAnimalEntry(
        String id,
        String name,
        BambooCodexRarity rarity,
        String unlockCondition,
        String icon,
        String iconKey,
        List<BambooCodexRequirement> requirements,
        String description,
        String quote,
        String tip,
        BambooSceneSlot sceneSlot
    ) {
        // The constructor takes id, kind, name, rarity and unlock condition, then four descriptive
        // strings, then icon, icon key, scene slot and finally the requirements. Here the four
        // strings are description, quote, tip and the shared fixed text, in that order. Those
        // slots all have type String, so swapping two of them still compiles and silently puts
        // text into the wrong field; only the argument position decides which field each value
        // fills.
        return new BambooCodexItem(
            id,
            BambooCodexKind.ANIMAL,
            name,
            rarity,
            unlockCondition,
            description,
            quote,
            tip,
            "\u51fa\u73b0\u5728\u6211\u7684\u7af9\u6797\uff0c\u6210\u4e3a\u9605\u8bfb\u4f19\u4f34\u3002",
            icon,
            iconKey,
            sceneSlot,
            requirements
        );
    }

    /**
     * Builds one bamboo item whose only unlock rule is a note count. Instead of a requirement list
     * it takes a plain int and wraps it, so a call with 10 yields the single requirement
     * NOTES_COUNT 10. Zero or negative values are not checked here and pass through as given.
     * Compared with the animal factory it takes one extra text, realScene, and uses it where the
     * animal items get the shared fixed text.
     */
    public static BambooCodexItem createBambooEntry(
        String id,
        String name,
        BambooCodexRarity rarity,
        String unlockCondition,
        String icon,
        String iconKey,
        int requiredNotesCount,
        String description,
        String quote,
        String tip,
        String realScene,
        BambooSceneSlot sceneSlot
    ) {
        // In the four descriptive String slots this passes description, quote, realScene and then
        // tip, and every slot is a String, so the compiler cannot catch a swap and position alone
        // decides the field. Each call builds a new one-element requirement list, so no two bamboo
        // entries share a requirement list object.
        return new BambooCodexItem(
            id,
            BambooCodexKind.BAMBOO,
            name,
            rarity,
            unlockCondition,
            description,
            quote,
            realScene,
            tip,
            icon,
            iconKey,
            sceneSlot,
            CollectionsKt.listOf(new BambooCodexRequirement(BambooCodexMetric.NOTES_COUNT, requiredNotesCount))
        );
    }
}
