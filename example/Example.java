import java.io.File;

import org.telnofen.act.util.Config;
import org.telnofen.act.util.StringTokenizer2;

/**
 * Prints each value of the config file named on the command line, split into fields at ','.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		Config config = new Config(new File(args[0]));
		for (String name : config.getConfigNames()) {
			for (String value : config.getConfigs(name)) {
				StringTokenizer2 st = new StringTokenizer2(value, ",");
				StringBuilder fields = new StringBuilder();
				while (st.hasMoreTokens())
					fields.append(" [").append(st.nextToken()).append("]");
				System.out.println(name + ":" + fields);
			}
		}
	}
}
