package talvaza.me.wargames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Drives the stand-in server with typed lines and the plugin from target/classes.
 */
public class WarGamesTest {

	/**
	 * Every run starts with this console line, because enabling the plugin prints it before any
	 * input is read.
	 */
	private static final String ENABLED = "CONSOLE: [WarGames] \u00a72War Games Starting!\n";
	/**
	 * CommandSender puts the sender's name in front of this, and the stub Command sends it
	 * whenever the executor returns false.
	 */
	private static final String USAGE = ": /wgu [challenge|accept|deny|join|leave] [Type] [Name]\n";
	/**
	 * Alice joins with every wgu permission these tests rely on, while Bob and Carol join with
	 * fewer or none.
	 */
	private static final String ALICE = "join Alice wgu.help wgu.challenge wgu.confirm wgu.join wgu.leave";

	private static String run(String... lines) throws Exception
	{
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The lines are joined without a trailing newline, and BufferedReader.readLine still
		// returns the last one.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try
		{
			// main returns once the input runs out, so each call is one complete session.
			Server.main(new String[] { "target/classes" });
		}
		finally
		{
			// The streams are restored even when main throws, so later tests print to the real
			// console.
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void enableGreetsTheConsole() throws Exception
	{
		assertEquals(ENABLED, run());
	}

	@Test
	public void helpNeedsItsPermission() throws Exception
	{
		String printed = run(ALICE, "join Carol", "Alice /wgu", "Carol /wgu");
		assertTrue(printed.startsWith(ENABLED + "Alice: \u00a70-----\u00a76War Games User\u00a70-----\n"));
		assertTrue(printed.endsWith("\nAlice: \u00a70------------------------\nCarol" + USAGE));
		// Ten lines here means the greeting, eight help lines for Alice and one usage line for
		// Carol, who lacks wgu.help.
		assertEquals(10, printed.split("\n").length);
	}

	@Test
	public void challengeFindsThePlayerInAnyCase() throws Exception
	{
		// Alice typed "bob" and still reaches Bob, so the lookup ignores case. Dave never joined,
		// so that line gets Alice only the usage.
		assertEquals(ENABLED + "Bob: The Player Alice Has Challenged you!\n"
				+ "Bob: Type [/wgu accept challenge Alice] to accept.\n"
				+ "Alice" + USAGE,
				run(ALICE, "join Bob", "Alice /wgu challenge player bob", "Alice /wgu challenge player Dave"));
	}

	@Test
	public void acceptTellsTheChallengerOnce() throws Exception
	{
		assertEquals(ENABLED + "Alice: Bob: Challenge Accepted!\nBob" + USAGE,
				challengeBob("Bob /wgu accept challenge alice", "Bob /wgu accept challenge Alice"));
	}

	@Test
	public void acceptNeedsTheLatestChallengerOnline() throws Exception
	{
		// Carol's challenge is the latest, so accepting Alice fails. Once Carol quits, accepting
		// Carol fails as well.
		assertEquals(ENABLED + "Bob" + USAGE + "Bob" + USAGE,
				challengeBob("join Carol wgu.challenge", "Carol /wgu challenge player Bob",
						"Bob /wgu accept challenge Alice", "quit Carol", "Bob /wgu accept challenge Carol"));
	}

	@Test
	public void denyTellsTheChallenger() throws Exception
	{
		assertEquals(ENABLED + "Alice: Bob\u00a74: Challenge Denied!\n", challengeBob("Bob /wgu deny challenge Alice"));
	}

	@Test
	public void joinAndLeaveAreNotImplemented() throws Exception
	{
		assertEquals(ENABLED + "Alice: Not Implemented Yet!\nAlice: Not Implemented Yet!\nAlice" + USAGE,
				run(ALICE, "Alice /wgu join team Red", "Alice /wgu leave team", "Alice /wgu leave team Red"));
	}

	@Test
	public void consoleGetsTheUsage() throws Exception
	{
		assertEquals(ENABLED + "CONSOLE" + USAGE, run("/wgu"));
	}

	@Test
	public void adminGetsTheWgaUsage() throws Exception
	{
		assertEquals(ENABLED + "Alice: /wga\n", run(ALICE, "Alice /wga"));
	}

	/**
	 * Alice challenges Bob, then the lines are typed; Bob's challenge notices are left out.
	 */
	private static String challengeBob(String... lines) throws Exception
	{
		String[] all = new String[lines.length + 3];
		all[0] = ALICE;
		all[1] = "join Bob wgu.confirm";
		all[2] = "Alice /wgu challenge player Bob";
		System.arraycopy(lines, 0, all, 3, lines.length);
		// This removes the two notice lines Bob gets from the setup challenge, and any later line
		// to Bob that starts with The or Type.
		return run(all).replaceAll("Bob: (The|Type) .*\n", "");
	}
}
