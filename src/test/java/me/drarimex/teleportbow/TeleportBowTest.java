/*
 * Runs the plug-in end to end: each test deletes config.yml and builds a new Server, whose
 * constructor enables the plug-in. Alice holds tpbow.get, tpbow.give and tpbow.use; Bob holds only
 * tpbow.give. Replies are read from each sender's received list, and hits are fired as
 * ProjectileHitEvent through the plug-in manager.
 */
package me.drarimex.teleportbow;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TeleportBowTest {

    static final Path CONFIG = Paths.get("plugins/TeleportBow/config.yml");
    /**
     * Bracketed because it is compared with a whole received list that holds just this one
     * message.
     */
    static final String NO_PERMISSION = "[§7[§eTPBow§7] §cYou do not have permission to do this!]";
    static final String TELEPORTED = "* teleported to 1.0 2.0 3.0";
    Server server;
    Player alice;
    Player bob;

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        restart("", "");
    }

    void restart(String text, String replacement) throws Exception {
        // Edits must land before the new Server enables the plug-in and the config is read; on the
        // first start the file is gone, so nothing is edited.
        if (Files.exists(CONFIG)) {
            Files.write(CONFIG, new String(Files.readAllBytes(CONFIG), "UTF-8").replace(text, replacement).getBytes("UTF-8"));
        }
        server = new Server();
        alice = server.join("Alice", "tpbow.get", "tpbow.give", "tpbow.use");
        bob = server.join("Bob", "tpbow.give");
    }

    /**
     * Returns the sender's whole history, not just this reply, so indexes count across calls.
     */
    List<String> run(CommandSender sender, String line) {
        server.dispatchCommand(sender, line);
        return sender.received;
    }

    void shoot(Projectile projectile) throws Exception {
        server.getPluginManager().callEvent(new ProjectileHitEvent(projectile));
    }

    @Test
    void startWritesDefaultsThenReadsEditedConfig() throws Exception {
        // The first start wrote a byte-for-byte copy of the bundled config.yml; the edit then
        // swaps colour &5 for &6 in the bow name.
        assertArrayEquals(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI())), Files.readAllBytes(CONFIG));
        restart("'&5Teleport Bow", "'&6Teleport Bow");
        run(alice, "tpbow get");
        assertTrue(alice.getInventory().toString().contains("§6Teleport Bow"));
    }

    @Test
    void usage() {
        assertTrue(run(alice, "tpbow").get(0).endsWith("/tpbow get\n /tpbow give <player>\n /tpbow arrow\n /tpbow arrow <player>"));
    }

    @Test
    void getAndRefusedGet() {
        // without tpbow.get the command ends at the message, and gives Alice nothing
        assertEquals(NO_PERMISSION, run(bob, "tpbow get Alice").toString());
        assertEquals("[]", alice.getInventory().toString());
        run(alice, "tpbow get");
        assertTrue(alice.getInventory().toString().matches("\\[\\[BOW.*Teleport Bow.*], \\[ARROW.*Teleport Arrow.*]]"));
    }

    @Test
    void giveToOnlineOrUnknownPlayer() {
        assertEquals("§7[§eTPBow§7] §f Sent a bow to §7Bob", run(alice, "tpbow give Bob").get(0));
        // Index 1, because the reply to giving Bob is Alice's first message.
        assertEquals("§7[§eTPBow§7] §f Please specify a real player!", run(alice, "tpbow give Nobody").get(1));
        run(alice, "tpbow get");
        assertEquals(alice.getInventory().toString(), bob.getInventory().toString());
    }

    @Test
    void arrowAlone() {
        run(alice, "tpbow arrow");
        assertEquals("§7[§eTPBow§7] §f Sent an arrow to §7Bob", run(alice, "tpbow arrow Bob").get(0));
        assertTrue(bob.getInventory().toString().matches("\\[\\[ARROW.*Teleport Arrow.*]]"));
        assertEquals(alice.getInventory().toString(), bob.getInventory().toString());
        assertEquals(NO_PERMISSION, run(bob, "tpbow arrow").toString());
    }

    @Test
    void fullInventory() {
        // Eighteen gets of two items each fill all 36 slots without a reply, so the history stays
        // empty.
        for (int i = 0; i < 18; i++) {
            assertEquals(0, run(alice, "tpbow get").size());
        }
        // The nineteenth get fits nothing and reports each item that failed.
        assertEquals("[§7[§eTPBow§7] §f Failed to give §5Teleport Bow ! Your Inventory is Full!, "
                + "§7[§eTPBow§7] §f Failed to give §5Teleport Arrow ! Your Inventory is Full!]", run(alice, "tpbow get").toString());
    }

    @Test
    void consoleGetsNoReply() {
        // A plain CommandSender is not a Player, and the command sends it no reply.
        assertEquals(0, run(new CommandSender("console", "tpbow.get"), "tpbow get").size());
    }

    @Test
    void teleport() throws Exception {
        run(alice, "tpbow get");
        shoot(new Arrow(alice, new Location(1, 2, 3)));
        // The order is teleport, sound, 50 portal particles, then the message.
        assertEquals("[" + TELEPORTED + ", * hears ENTITY_ENDERMAN_TELEPORT at 1.0 2.0 3.0, * sees 50 PORTAL at 1.0 2.0 3.0, "
                + "§7[§eTPBow§7] §aYou have been teleported!]", alice.received.toString());
    }

    @Test
    void teleportRefusedOrIgnored() throws Exception {
        run(alice, "tpbow give Bob");
        shoot(new Arrow(bob, new Location(1, 2, 3)));
        // Bob holds the bow but lacks tpbow.use; giving sent him no message, so this is his only
        // line.
        assertEquals(NO_PERMISSION, bob.received.toString());
        // None of the next three shots reacts: first Alice without a bow, then a shooter that is
        // not a player, then a Projectile that is not an Arrow.
        shoot(new Arrow(alice, new Location(1, 2, 3)));
        shoot(new Arrow("skeleton", new Location(1, 2, 3)));
        run(alice, "tpbow get");
        shoot(new Projectile(alice, new Location(1, 2, 3)));
        // Her single line is the reply to giving Bob a bow.
        assertEquals(1, alice.received.size());
        assertEquals("0.0 64.0 0.0", bob.getLocation() + "");
    }

    @Test
    void unknownSoundKeepsTeleport() throws Exception {
        restart("ENTITY_ENDERMAN_TELEPORT", "NO_SUCH_SOUND");
        run(alice, "tpbow get");
        shoot(new Arrow(alice, new Location(1, 2, 3)));
        // Index 2 holds the message because the sound line is absent (teleport, particles,
        // message), so the unknown name is skipped, not fatal.
        assertEquals(TELEPORTED, alice.received.get(0));
        assertEquals("§7[§eTPBow§7] §aYou have been teleported!", alice.received.get(2));
    }
}
