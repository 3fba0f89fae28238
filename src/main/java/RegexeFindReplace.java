/*
 * Replaces annotation elements in the input file with lines from the result file, prints the text,
 * and writes it as an .html file into a store directory. Both files are read fully into memory,
 * and each line read gets a trailing newline.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FilenameUtils;

public class RegexeFindReplace {
	public static void main(String[] args) {
		// Three arguments are expected: input file, result file and store directory. With two or
		// fewer it prints usage and exits with status 0.
		if (args.length <= 2) {
			System.out.println("Proper Usage is: java -jar /usr/<InputFile> /usr/<ResultFile> /usr/<StoreDir>");
			System.exit(0);
		}
		try {
			// DOTALL lets '.' cross newlines, so annotations over several lines match. The
			// lazy quantifier ends each match at the nearest closing tag.
			String regexe = "<annotation encoding.*?<\\/annotation>";
			Pattern pattern = Pattern.compile(regexe, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
			File InputFile = new File(args[0]);
			FileReader InputFileReader = new FileReader(InputFile);
			BufferedReader InputBufferReader = new BufferedReader(InputFileReader);
			StringBuffer InputBuffer = new StringBuffer();
			String InputStr;
			while ((InputStr = InputBufferReader.readLine()) != null) {
				InputBuffer.append(InputStr);
				InputBuffer.append("\n");
			}
			InputBufferReader.close();
			String content = InputBuffer.toString();

			File Resultfile = new File(args[1]);
			FileReader ResultFileReader = new FileReader(Resultfile);
			BufferedReader ResultBufferedReader = new BufferedReader(ResultFileReader);
			StringBuffer stringBuffer = new StringBuffer();
			String line;
			// Each line of the result file replaces the next remaining annotation element
			while ((line = ResultBufferedReader.readLine()) != null) {
				stringBuffer.append(line);
				Matcher matcher = pattern.matcher(content);
				// quoteReplacement keeps '$' and '\' in the line literal. Once no annotation
				// remains, replaceFirst returns content unchanged and the line is dropped.
				content = matcher.replaceFirst(Matcher.quoteReplacement(line));
				stringBuffer.append("\n");
			}
			ResultFileReader.close();
			System.out.println("Contents of file:");
			System.out.println(content);
			String FileName = InputFile.getName();
			String BaseFileName = FilenameUtils.removeExtension(FileName);
			// An input named report.xml becomes report.html inside args[2], overwriting any
			// existing file.
			FileWriter fw = new FileWriter(new File(args[2], BaseFileName + ".html"));
			fw.write(content);
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
